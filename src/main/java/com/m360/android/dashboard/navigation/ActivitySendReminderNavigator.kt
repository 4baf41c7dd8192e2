/*
 * Opens the send-reminder dialog for one session and the chosen users on the given fragment
 * manager.
 */
package com.m360.android.dashboard.navigation

import androidx.fragment.app.FragmentManager

import com.m360.android.dashboard.ui.sendreminder.view.SendReminderDialogFragment
import com.m360.mobile.dashboard.navigation.SendReminderNavigation

class ActivitySendReminderNavigator(private val fragmentManager: FragmentManager) {

    fun navigate(navigation: SendReminderNavigation) {
        // Each call creates and shows a new dialog, added with no tag.
        SendReminderDialogFragment.newInstance(
            sessionId = navigation.sessionId,
            userIds = navigation.userIds,
        ).show(fragmentManager, null)
    }
}
