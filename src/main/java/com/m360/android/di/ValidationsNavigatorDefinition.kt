/*
 * Koin definition that wraps the Context passed at resolution in a ContextValidationsNavigator,
 * returned as the ValidationsNavigator interface; the Scope is unused.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.validations.navigation.ContextValidationsNavigator
import com.m360.mobile.validations.navigation.ValidationsNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Stateless singleton object; each invoke builds a new navigator, and any parameters after index 0
 * are ignored.
 */
internal object ValidationsNavigatorDefinition : Function2<Scope, ParametersHolder, ValidationsNavigator> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ValidationsNavigator {
        // The Context is taken from parameter 0 at injection time, so every ValidationsNavigator
        // uses its caller's Context rather than a shared one.
        return ContextValidationsNavigator(context = parameters.elementAt(0, Context::class))
    }
}
