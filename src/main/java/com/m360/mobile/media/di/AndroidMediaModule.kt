/*
 * Binds the media data interfaces to Android implementations in a Koin module, so callers resolve
 * them by interface type.
 */
package com.m360.mobile.media.di

import com.m360.mobile.media.data.AndroidFileContentProvider
import com.m360.mobile.media.data.AndroidFileDownloader
import com.m360.mobile.media.data.AndroidLocalMediaContentSource
import com.m360.mobile.media.data.FileContentProvider
import com.m360.mobile.media.data.FileDownloader
import com.m360.mobile.media.data.LocalMediaContentSource
import org.koin.core.module.Module
import org.koin.dsl.module

fun androidMediaModule(): Module = module {
    // factory builds a new instance on every resolution rather than sharing one.
    factory<FileContentProvider> { AndroidFileContentProvider() }
    // get() takes the HTTP client from the Koin graph and fails at runtime if none is defined.
    factory<FileDownloader> { AndroidFileDownloader(httpClient = get()) }
    factory<LocalMediaContentSource> { AndroidLocalMediaContentSource(context = get()) }
}
