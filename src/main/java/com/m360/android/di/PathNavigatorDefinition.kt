/*
 * Koin definition that builds an ActivityPathNavigator from two resolution parameters, an Activity
 * and a FragmentManager; the Scope is unused, so no other dependencies come from Koin.
 */
package com.m360.android.di

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.m360.android.flowcontroller.ActivityPathNavigator
import com.m360.mobile.path.navigation.PathNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PathNavigatorDefinition : Function2<Scope, ParametersHolder, PathNavigator> {
    /**
     * Both values are read on every call, so a navigator never keeps an Activity or
     * FragmentManager from an earlier resolution.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PathNavigator {
        // The two parameters are order-sensitive: the Activity must come at index 0 and the
        // FragmentManager at index 1. Swapping them fails both type checks.
        return ActivityPathNavigator(
            context = parameters.elementAt<Activity>(0, Activity::class),
            fragmentManager = parameters.elementAt<FragmentManager>(1, FragmentManager::class)
        )
    }
}
