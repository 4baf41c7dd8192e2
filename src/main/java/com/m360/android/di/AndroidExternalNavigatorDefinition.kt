/*
 * Defines how Koin builds an AndroidExternalNavigator: the definition reads the first parameter
 * passed at resolution and wraps that Fragment in a new navigator.
 */
package com.m360.android.di

import androidx.fragment.app.Fragment
import com.m360.android.util.navigator.AndroidExternalNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Koin's definition type, a function of Scope and ParametersHolder.
 */
internal object AndroidExternalNavigatorDefinition : Function2<Scope, ParametersHolder, AndroidExternalNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidExternalNavigator {
        // Parameter 0 must be a Fragment, not an Activity or Context. Each resolution creates a
        // navigator bound to that Fragment.
        return AndroidExternalNavigator(fragment = parameters.elementAt(0, Fragment::class))
    }
}
