/*
 * Koin definition that builds an AppNetworkChecker as the NetworkChecker binding. It passes
 * KoinInitializer's application as the context instead of resolving a Context from the scope.
 */
package com.m360.android.di

import com.m360.android.core.utils.network.AppNetworkChecker
import com.m360.mobile.util.network.NetworkChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NetworkCheckerFactory(
    private val initializer: KoinInitializer,
) : Function2<Scope, ParametersHolder, NetworkChecker> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): NetworkChecker {
        return AppNetworkChecker(
            context = initializer.application
        )
    }
}
