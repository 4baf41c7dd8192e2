/*
 * Registers Koin factories for the user feature; each builds a new instance per request, filling
 * constructor arguments through get().
 */
package com.m360.mobile.user.di

import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.data.CachedUserRepository
import com.m360.mobile.user.data.api.UserApi
import com.m360.mobile.user.ui.image.UserImageFactory
import org.koin.dsl.module

val userModule = module {
    factory { UserApi(client = get()) }
    // Typed as the interface so UserRepository lookups get CachedUserRepository.
    factory<UserRepository> {
        CachedUserRepository(
            userApi = get(),
            userDao = get()
        )
    }
    factory {
        UserImageFactory(
            mediaContentRepository = get()
        )
    }
}
