package com.m360.android.di

import com.m360.android.flowcontroller.FlowController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters; each call returns a new FlowController, which the module binds as
 * AchievementsNavigator.
 */
internal val AchievementsNavigatorDefinition = { _: Scope, _: ParametersHolder ->
    FlowController()
}
