/*
 * Implements Function2 so Koin can call it as a definition; the Scope argument is never read, only
 * the parameters supplied at resolution.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.classroom.navigation.ContextLocationNavigator
import com.m360.mobile.classroom.navigation.LocationNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As an object, one shared instance serves as the definition; it holds no state, so concurrent
 * resolutions do not interfere.
 */
internal object LocationNavigatorDefinition : Function2<Scope, ParametersHolder, LocationNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationNavigator {
        // Parameter 0 must be a Context. Every resolution yields a separate LocationNavigator that
        // holds the Context passed in.
        return ContextLocationNavigator(context = parameters.elementAt(0, Context::class))
    }
}
