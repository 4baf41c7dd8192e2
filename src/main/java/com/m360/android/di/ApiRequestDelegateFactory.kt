/*
 * Koin definition that leaves building the ApiRequestDelegate to KoinInitializer. It supplies the
 * initializer with the environment repository, authentication delegate and locale repository
 * resolved from the calling scope.
 */
package com.m360.android.di

import com.m360.mobile.util.network.ApiRequestDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ApiRequestDelegateFactory(
    private val initializer: KoinInitializer,
) : Function2<Scope, ParametersHolder, ApiRequestDelegate> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ApiRequestDelegate {
        // The concrete delegate comes from getApiRequestDelegate; this class only gathers its
        // three dependencies from Koin by type.
        return initializer.getApiRequestDelegate(
            apiEnvironmentRepository = scope.get(qualifier = null, parameters = null),
            authenticationDelegate = scope.get(qualifier = null, parameters = null),
            localeRepository = scope.get(qualifier = null, parameters = null)
        )
    }
}
