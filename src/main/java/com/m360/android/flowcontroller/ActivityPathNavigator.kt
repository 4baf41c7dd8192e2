/*
 * Handles PathNavigation requests with the context and FragmentManager given at construction. A
 * path request starts PathDescriptionActivity for the path id. A session-chooser request shows
 * PathSessionChooserDialogFragment on the fragment manager instead of starting an activity.
 */
package com.m360.android.flowcontroller

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.path.ui.sessionchooser.view.PathSessionChooserDialogFragment
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.navigation.PathNavigator

class ActivityPathNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
) : PathNavigator {

    override fun navigate(pathNavigation: PathNavigation) {
        when (pathNavigation) {
            is PathNavigation.NavigateToPath -> navigateToPath(pathNavigation.pathId)
            is PathNavigation.NavigateToSessionChooser -> navigateToSessionChooser(pathNavigation.pathId)
        }
    }

    private fun navigateToPath(pathId: String) {
        val intent = PathDescriptionActivity.createIntent(context, pathId)
        // The intent is started as built, without the new-task flag that ActivityCourseNavigator
        // adds for non-Activity contexts.
        context.startActivity(intent)
    }

    private fun navigateToSessionChooser(pathId: String) {
        // The null tag means this dialog cannot later be looked up by tag.
        PathSessionChooserDialogFragment.newInstance(pathId)
            .show(fragmentManager, null)
    }
}
