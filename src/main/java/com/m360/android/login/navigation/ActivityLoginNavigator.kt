/*
 * Ignores the navigation payload and always restarts the login screen as the only activity of a
 * new task.
 */
package com.m360.android.login.navigation

import android.app.Activity
import android.content.Intent
import com.m360.android.login.ui.login.LoginActivity
import com.m360.mobile.login.navigation.LoginNavigation
import com.m360.mobile.login.navigation.LoginNavigator

class ActivityLoginNavigator(private val activity: Activity) : LoginNavigator {

    override fun navigate(navigation: LoginNavigation) {
        // CLEAR_TASK with NEW_TASK removes every existing activity, so back cannot return to
        // earlier screens.
        val intent = LoginActivity.newIntent(activity)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }
}
