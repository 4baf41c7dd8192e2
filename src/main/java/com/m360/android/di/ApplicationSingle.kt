/*
 * Koin definition that exposes KoinInitializer's application as the Application binding, returning
 * that existing instance on every call instead of building one.
 */
package com.m360.android.di

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ApplicationSingle(
    private val initializer: KoinInitializer,
) : Function2<Scope, ParametersHolder, Application> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): Application {
        return initializer.application
    }
}
