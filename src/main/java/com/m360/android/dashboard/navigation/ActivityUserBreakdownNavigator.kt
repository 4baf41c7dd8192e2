/*
 * Starts the user breakdown screen from the held Context, passing on only the session id of the
 * navigation request.
 */
package com.m360.android.dashboard.navigation

import android.content.Context

import com.m360.android.dashboard.ui.userbreakdown.view.UserBreakdownActivity
import com.m360.mobile.dashboard.navigation.UserBreakdownNavigation

class ActivityUserBreakdownNavigator(private val context: Context) {

    fun navigate(navigation: UserBreakdownNavigation) {
        context.startActivity(UserBreakdownActivity.createIntent(context, navigation.sessionId))
    }
}
