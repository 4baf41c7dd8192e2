/*
 * Constructs a ContextSettingsNavigator around the Context callers pass as the first injection
 * parameter; the scope is unused.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.flowcontroller.ContextSettingsNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SettingsNavigatorDefinition = { _: Scope, parametersHolder: ParametersHolder ->
    ContextSettingsNavigator(
        context = parametersHolder.elementAt(0, Context::class),
    )
}
