/*
 * Opens the search screen by swapping it into the container of the fragment now on screen and
 * recording the swap on the back stack. With no visible fragment in a container, the call does
 * nothing.
 */
package com.m360.android.search.navigation

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import com.m360.android.search.ui.main.view.SearchFragment
import javax.inject.Inject

/**
 * Shows the search screen in place of the visible fragment, in the same container; back returns to
 * it.
 */
class FragmentSearchNavigator @Inject constructor(
    private val fragmentManager: FragmentManager,
) : SearchNavigator {

    override fun navigateToSearch(sharedElement: Any?) {
        // Fragments added without a container report id 0, and NO_ID is -1, so both are skipped
        // and only a real container is replaced.
        val containerId = fragmentManager.fragments.lastOrNull { it.isVisible && it.id != View.NO_ID && it.id != 0 }?.id ?: return
        fragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .apply {
                (sharedElement as? View)?.let { view ->
                    ViewCompat.getTransitionName(view)?.let { addSharedElement(view, it) }
                }
            }
            .replace(containerId, SearchFragment.newInstance(), TAG)
            .addToBackStack(TAG)
            .commit()
    }

    private companion object {
        const val TAG = "search"
    }
}
