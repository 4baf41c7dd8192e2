/*
 * Maps a PathStepsNavigation request to a PathStepsActivity launch for a given path and step,
 * started from the held context.
 */
package com.m360.android.flowcontroller

import android.content.Context
import com.m360.android.path.ui.steps.PathStepsActivity
import com.m360.mobile.path.navigation.PathStepsNavigation
import com.m360.mobile.path.navigation.PathStepsNavigator

class ContextPathStepsNavigator(private val context: Context) : PathStepsNavigator {

    override fun navigate(navigation: PathStepsNavigation) {
        when (navigation) {
            is PathStepsNavigation.NavigateToPathSteps -> navigateToPathStep(navigation)
        }
    }

    private fun navigateToPathStep(navigation: PathStepsNavigation.NavigateToPathSteps) {
        // Both the path id and the step id are passed so the steps screen can open at that step,
        // not just at the path.
        context.startActivity(
            PathStepsActivity.createIntent(
                context,
                navigation.pathId,
                navigation.stepId
            )
        )
    }
}
