/*
 * Koin definition that builds a ContextTrainingsNavigator from the Context given as parameter 0;
 * the Scope argument is never used.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.flowcontroller.ContextTrainingsNavigator
import com.m360.android.navigation.TrainingsNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A stateless object, so one instance serves as the definition for every resolution.
 */
internal object TrainingsNavigatorDefinition : Function2<Scope, ParametersHolder, TrainingsNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TrainingsNavigator {
        // Parameter 0 must be a Context. Each call builds a fresh navigator bound to the Context
        // it was given.
        return ContextTrainingsNavigator(context = parameters.elementAt(0, Context::class))
    }
}
