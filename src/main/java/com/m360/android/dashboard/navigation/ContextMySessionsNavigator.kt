/*
 * Implements MySessionsNavigator by starting MySessionsActivity with an intent built from the held
 * Context; each navigateToMySessions call issues a new startActivity request.
 */
package com.m360.android.dashboard.navigation

import android.content.Context
import com.m360.android.dashboard.ui.mysessions.view.MySessionsActivity
import com.m360.mobile.dashboard.navigation.MySessionsNavigator

/** Opens the manager's sessions from the given context (the profile menu). */
class ContextMySessionsNavigator(private val context: Context) : MySessionsNavigator {
    override fun navigateToMySessions() {
        context.startActivity(MySessionsActivity.createIntent(context))
    }
}
