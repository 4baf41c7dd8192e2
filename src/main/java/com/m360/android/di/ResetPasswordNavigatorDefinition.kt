/*
 * Koin definition producing an ActivityResetPasswordNavigator from the Activity passed at
 * resolution; the Scope is not consulted.
 */
package com.m360.android.di

import android.app.Activity
import com.m360.android.login.navigation.ActivityResetPasswordNavigator
import com.m360.mobile.login.navigation.ResetPasswordNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * An object with no fields, so one instance can serve as the definition for every request;
 * parameters beyond index 0 are ignored.
 */
internal object ResetPasswordNavigatorDefinition : Function2<Scope, ParametersHolder, ResetPasswordNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResetPasswordNavigator {
        // Parameter 0 must be an Activity, not just any Context. Passing an application Context
        // fails the type check in elementAt.
        return ActivityResetPasswordNavigator(activity = parameters.elementAt(0, Activity::class))
    }
}
