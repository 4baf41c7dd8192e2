package com.m360.android.design

import android.app.Application
import com.m360.mobile.design.ErrorUiModelMapper

/** What the app's Koin graph calls for each ErrorUiModelMapper it hands out: a new mapper each time. */
fun createErrorUiModelMapperProvider(application: Application): () -> ErrorUiModelMapper = { ErrorUiModelMapper() }
