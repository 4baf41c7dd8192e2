/*
 * Koin module registering per-injection factories for the pinned-post API and its feed repository.
 */
package com.m360.mobile.pin.di

import com.m360.mobile.pin.core.boundary.PinFeedRepository
import com.m360.mobile.pin.data.ApiPinFeedRepository
import com.m360.mobile.pin.data.api.PinnedPostApi
import org.koin.dsl.module

fun pinFeedModule() = module {
    factory { PinnedPostApi(get()) }
    // Bound to the interface type, so consumers request PinFeedRepository and receive this
    // implementation.
    factory<PinFeedRepository> { ApiPinFeedRepository(get()) }
}
