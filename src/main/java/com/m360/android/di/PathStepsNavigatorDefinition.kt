/*
 * Koin definition turning the Context passed at resolution into a ContextPathStepsNavigator; the
 * Scope argument goes unused.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.flowcontroller.ContextPathStepsNavigator
import com.m360.mobile.path.navigation.PathStepsNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Stateless object, so a single instance can back the definition for all resolutions.
 */
internal object PathStepsNavigatorDefinition : Function2<Scope, ParametersHolder, PathStepsNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PathStepsNavigator {
        // Parameter 0 must be a Context. A new PathStepsNavigator is built for each call and wraps
        // only that Context.
        return ContextPathStepsNavigator(context = parameters.elementAt(0, Context::class))
    }
}
