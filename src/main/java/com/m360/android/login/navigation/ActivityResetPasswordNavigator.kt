/*
 * Opens the login screen in reset-password mode and passes on whether an invalid-link error should
 * be shown.
 */
package com.m360.android.login.navigation

import android.app.Activity
import android.content.Intent
import com.m360.android.login.ui.login.LoginActivity
import com.m360.mobile.login.navigation.ResetPasswordNavigation
import com.m360.mobile.login.navigation.ResetPasswordNavigator

class ActivityResetPasswordNavigator(private val activity: Activity) : ResetPasswordNavigator {

    override fun navigate(navigation: ResetPasswordNavigation) {
        // The flags empty the current task, so the login screen becomes its root.
        val intent = LoginActivity.newResetPasswordIntent(activity, navigation.showInvalidLinkError)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }
}
