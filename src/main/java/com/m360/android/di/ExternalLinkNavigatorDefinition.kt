/*
 * Constructs a ContextExternalLinkNavigator around the Context that callers must pass as the first
 * injection parameter; the scope is unused.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.externallink.navigation.ContextExternalLinkNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ExternalLinkNavigatorDefinition = { _: Scope, parametersHolder: ParametersHolder ->
    ContextExternalLinkNavigator(
        context = parametersHolder.elementAt(0, Context::class),
    )
}
