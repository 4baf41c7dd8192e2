/*
 * Looks up a PathNavigator in Koin each time the provider is called, so callers can keep a plain
 * function and resolve the navigator only when they need it.
 */
package com.m360.android.path.ui.description.view

import com.m360.mobile.path.navigation.PathNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PathNavigatorProvider(private val koinComponent: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    () -> PathNavigator {
    override fun invoke(): PathNavigator {
        // A component with its own Koin scope resolves from that scope; any other component falls
        // back to the root scope.
        val scope = if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
