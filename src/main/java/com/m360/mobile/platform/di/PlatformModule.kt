/*
 * Koin module wiring the platform API, its repository and the base-URL refresh interactor as
 * factories, so each injection builds a new instance with get()-resolved arguments.
 */
package com.m360.mobile.platform.di

import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.platform.core.RefreshBaseUrlInteractor
import com.m360.mobile.platform.data.ApiPlatformRepository
import com.m360.mobile.platform.data.api.PlatformApi
import org.koin.dsl.module

val platformModule = module {
    factory { PlatformApi(apiClient = get()) }
    factory<PlatformRepository> { ApiPlatformRepository(platformApi = get()) }
    factory { RefreshBaseUrlInteractor(platformRepository = get(), urlConfig = get()) }
}
