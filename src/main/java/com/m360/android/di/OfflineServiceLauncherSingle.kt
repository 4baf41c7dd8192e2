/*
 * Koin definition that builds an OfflineServiceLauncherImpl as the OfflineServiceLauncher binding.
 * Its context is resolved through scope.get's default null qualifier and parameters, by the
 * constructor parameter's type.
 */
package com.m360.android.di

import com.m360.android.core.offline.core.boundary.OfflineServiceLauncher
import com.m360.android.offline.sync.service.OfflineServiceLauncherImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineServiceLauncherSingle : Function2<Scope, ParametersHolder, OfflineServiceLauncher> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): OfflineServiceLauncher {
        return OfflineServiceLauncherImpl(
            context = scope.get()
        )
    }
}
