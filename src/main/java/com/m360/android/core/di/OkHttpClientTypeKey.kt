package com.m360.android.core.di

import com.m360.android.core.network.api.OkHttpClientType
import dagger.MapKey

/** Map key of the OkHttp clients provided into Map<OkHttpClientType, OkHttpClient>. */
@MapKey
annotation class OkHttpClientTypeKey(val value: OkHttpClientType)
