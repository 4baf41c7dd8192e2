/*
 * Constructs an OfflineServiceManager for Koin around the OfflineServiceLauncher resolved from the
 * given scope; injection parameters are ignored.
 */
package com.m360.android.di

import com.m360.android.core.offline.core.boundary.OfflineServiceLauncher
import com.m360.android.util.OfflineServiceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val OfflineServiceManagerDefinition = { scope: Scope, _: ParametersHolder ->
    OfflineServiceManager(
        launcher = scope.get<OfflineServiceLauncher>(),
    )
}
