/*
 * Maps the Context passed at resolution to a new ContextUserFeedNavigator; the Scope is not read,
 * so no other Koin dependencies are pulled in.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.flowcontroller.ContextUserFeedNavigator
import com.m360.android.navigation.UserFeedNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Object with no state; any parameters after index 0 are ignored.
 */
internal object UserFeedNavigatorDefinition : Function2<Scope, ParametersHolder, UserFeedNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserFeedNavigator {
        // Koin factory for UserFeedNavigator. The caller must pass a Context as parameter 0, or
        // resolution fails when the navigator is requested.
        return ContextUserFeedNavigator(context = parameters.elementAt(0, Context::class))
    }
}
