/*
 * Koin definition that returns KoinInitializer's Application as the Context binding, so Context
 * lookups through it get the application instance.
 */
package com.m360.android.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContextSingle(
    private val initializer: KoinInitializer,
) : Function2<Scope, ParametersHolder, Context> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Context {
        return initializer.application
    }
}
