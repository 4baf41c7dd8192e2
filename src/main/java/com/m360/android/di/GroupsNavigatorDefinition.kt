/*
 * A Koin definition that wraps a caller-supplied Context in ContextGroupsNavigator.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.flowcontroller.ContextGroupsNavigator
import com.m360.android.navigation.GroupsNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Shaped as Function2 of Scope and ParametersHolder to act as a Koin definition. The scope is
 * unused, so resolving it pulls in no other bindings.
 */
internal object GroupsNavigatorDefinition : Function2<Scope, ParametersHolder, GroupsNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GroupsNavigator {
        // The caller must supply a Context at index 0. A missing parameter, or one of another
        // type, makes Koin throw during resolution.
        return ContextGroupsNavigator(context = parameters.elementAt(0, Context::class))
    }
}
