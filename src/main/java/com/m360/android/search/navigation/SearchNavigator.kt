/*
 * FragmentSearchNavigator implements this with a fragment transaction.
 */
package com.m360.android.search.navigation

interface SearchNavigator {
    /**
     * Opens the search screen; [sharedElement], a view, is carried over in the transition.
     */
    fun navigateToSearch(sharedElement: Any? = null)
}
