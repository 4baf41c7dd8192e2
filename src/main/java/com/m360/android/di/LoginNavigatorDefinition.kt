/*
 * Koin definition building an ActivityLoginNavigator from parameter 0; the Scope argument is
 * ignored, so nothing else is looked up from Koin.
 */
package com.m360.android.di

import android.app.Activity
import com.m360.android.login.navigation.ActivityLoginNavigator
import com.m360.mobile.login.navigation.LoginNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state, so one object instance serves every resolution.
 */
internal object LoginNavigatorDefinition : Function2<Scope, ParametersHolder, LoginNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginNavigator {
        // The caller must pass an Activity as parameter 0. Each resolution creates a new
        // LoginNavigator tied to that Activity.
        return ActivityLoginNavigator(activity = parameters.elementAt(0, Activity::class))
    }
}
