/*
 * Koin definition that lets KoinInitializer.getUrlConfig produce the UrlConfig from the
 * ApiEnvironmentRepository resolved out of the calling scope, so that repository's binding must
 * exist first.
 */
package com.m360.android.di

import com.m360.mobile.util.network.UrlConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UrlConfigSingle(
    private val initializer: KoinInitializer,
) : Function2<Scope, ParametersHolder, UrlConfig> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): UrlConfig {
        return initializer.getUrlConfig(
            apiEnvironmentRepository = scope.get(qualifier = null, parameters = null)
        )
    }
}
