/*
 * Koin definition that builds an ActivityProgramNavigator from an Activity given as parameter 0,
 * reading nothing from the Scope.
 */
package com.m360.android.di

import android.app.Activity
import com.m360.android.flowcontroller.ActivityProgramNavigator
import com.m360.mobile.program.navigation.ProgramNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProgramNavigatorDefinition : Function2<Scope, ParametersHolder, ProgramNavigator> {
    /**
     * Only index 0 is read; any extra parameters a caller passes are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProgramNavigator {
        // Parameter 0 must be an Activity. The type is checked by elementAt, so a non-Activity
        // Context makes resolution fail.
        return ActivityProgramNavigator(context = parameters.elementAt<Activity>(0, Activity::class))
    }
}
