/*
 * Implements HomeNavigator by starting HomeActivity from a clear-task intent; the HomeNavigation
 * value is not read, so every navigation leads to the same screen.
 */
package com.m360.android.navigation.home.navigation

import android.app.Activity

import com.m360.android.navigation.home.view.HomeActivity
import com.m360.mobile.home.navigation.HomeNavigation
import com.m360.mobile.home.navigation.HomeNavigator

internal class ActivityHomeNavigator(
    private val activity: Activity,
) : HomeNavigator {
    override fun navigate(navigation: HomeNavigation) {
        activity.startActivity(HomeActivity.createClearTaskIntent(activity))
    }
}
