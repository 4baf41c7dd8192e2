/*
 * Koin wiring for media: APIs, the URL provider, repositories and interactors, all created anew
 * for each injection.
 */
package com.m360.mobile.media.di

import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.interactor.LoadMediaContentInteractor
import com.m360.mobile.media.core.interactor.LoadMediaInteractor
import com.m360.mobile.media.core.interactor.LoadPdfFileInteractor
import com.m360.mobile.media.core.interactor.UploadInteractor
import com.m360.mobile.media.data.CachedMediaRepository
import com.m360.mobile.media.data.MediaContentRepositoryImpl
import com.m360.mobile.media.data.api.MediaApi
import com.m360.mobile.media.data.api.MediaUploadApi
import com.m360.mobile.media.data.api.url.MediaContentUrlProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The platform parts (file access, downloads, local paths) come from androidMediaModule.
 */
fun mediaModule(): Module = module {
    factory { MediaApi(get()) }
    factory { MediaUploadApi(get(), get()) }
    factory { MediaContentUrlProvider(get()) }
    // Both repositories are bound to their interfaces, so consumers ask for MediaRepository or
    // MediaContentRepository rather than the implementations.
    factory<MediaRepository> { CachedMediaRepository(get(), get(), get(), get()) }
    factory<MediaContentRepository> { MediaContentRepositoryImpl(get(), get(), get()) }
    factory { LoadMediaInteractor(get()) }
    factory { LoadMediaContentInteractor(get(), get()) }
    factory { LoadPdfFileInteractor(get(), get()) }
    // Each get() is resolved by the type of the constructor parameter. Adding a constructor
    // parameter therefore needs a matching definition in some loaded module, such as this one or
    // androidMediaModule.
    factory { UploadInteractor(get()) }
}
