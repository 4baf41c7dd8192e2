/*
 * Starts the session statistics screen for one session id from the held Context.
 */
package com.m360.android.dashboard.navigation

import android.content.Context

import com.m360.android.dashboard.ui.session.view.SessionStatsActivity

class ActivitySessionStatsNavigator(private val context: Context) {

    fun navigateToSessionStats(sessionId: String) {
        context.startActivity(SessionStatsActivity.createIntent(context, sessionId))
    }
}
