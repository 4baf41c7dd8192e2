/*
 * Registers a Koin definition for DebugPresenter that combines a coroutine scope supplied by the
 * caller with six collaborators resolved from the Koin graph.
 */
package com.m360.android.navigation.debug.di

import com.m360.android.core.offline.core.boundary.OfflineServiceLauncher
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.navigation.debug.presenter.DebugPresenter
import com.m360.android.util.apienvironment.ApiEnvironmentRepository
import com.m360.mobile.config.data.DebugConfigSource
import com.m360.mobile.config.data.RemoteAndDebugConfigRepository
import com.m360.mobile.config.data.RemoteConfigSource
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/**
 * Because this is a factory, each injection builds a new presenter, so callers must pass the scope
 * parameter; each get call fails at resolution if no loaded module registers that type.
 */
fun debugModule() = module {
    // The presenter's coroutine scope is passed in as the first injection parameter
    factory { (scope: CoroutineScope) ->
        DebugPresenter(
            scope,
            get<ApiEnvironmentRepository>(),
            get<RemoteAndDebugConfigRepository>(),
            get<RemoteConfigSource>(),
            get<DebugConfigSource>(),
            get<OnlineLoginInteractor>(),
            get<OfflineServiceLauncher>(),
        )
    }
}
