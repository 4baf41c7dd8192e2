package com.m360.android.di

import com.m360.android.richtext.RichTextViewOnClickListener
import org.koin.dsl.module

// Exposes the injected listener to Koin.
internal val KoinInitializer.richTextModule
    get() = module {
        // Resolved once on first request and then shared as a single instance.
        single<RichTextViewOnClickListener> { richTextViewOnClickListener.get() }
    }
