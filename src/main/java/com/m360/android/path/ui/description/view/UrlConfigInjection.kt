/*
 * Fetches the URL configuration from Koin on each invocation. It resolves from the component's own
 * scope when it has one, and from the root scope otherwise.
 */
package com.m360.android.path.ui.description.view

import com.m360.mobile.util.network.UrlConfig

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class UrlConfigInjection(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> UrlConfig {
    override fun invoke(): UrlConfig {
        // Non-scoped components have no scope of their own, so the root scope from the component's
        // Koin instance serves instead.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // Qualifier and parameter factory go straight to Koin. Null values mean an unqualified
        // lookup without parameters.
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
