/*
 * User breakdown screen states. Content lists each user's progress with an image and a reminder
 * selection, and derives how many users are selected.
 */
package com.m360.mobile.dashboard.ui.userbreakdown

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

sealed class UserBreakdownUiModel {
    object Loading : UserBreakdownUiModel()
    data class Error(val errorUiModel: ErrorUiModel) : UserBreakdownUiModel()
    data class Content(
        val isRefreshing: Boolean,
        val usersProgress: List<UserProgress>,
    ) : UserBreakdownUiModel() {
        /**
         * This is recounted on every read, so it always matches usersProgress.
         */
        val selectedForReminderCount: Int
            get() = usersProgress.count { it.isSelectedForReminder }

        /**
         * Unlike the domain UserProgress, progress and score here are not nullable.
         */
        data class UserProgress(
            val id: Id<User>,
            val name: String,
            val image: Image,
            val progress: Double,
            val score: Double,
            val isSelectedForReminder: Boolean,
        )
    }
}
