/*
 * Session stats screen states. Content holds the learner count, averages over all users, the
 * card's expansion, and the users shown so far, which may be fewer than learnerCount.
 */
package com.m360.mobile.dashboard.ui.session

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.dashboard.core.entity.UserProgress

sealed class SessionStatsUiModel {
    object Loading : SessionStatsUiModel()
    data class Error(val error: ErrorUiModel) : SessionStatsUiModel()
    data class Content(
        val learnerCount: Int,
        val averageProgress: Double,
        val averageScore: Double,
        val isCardExpanded: Boolean,
        val users: List<UserProgress>,
    ) : SessionStatsUiModel()
}
