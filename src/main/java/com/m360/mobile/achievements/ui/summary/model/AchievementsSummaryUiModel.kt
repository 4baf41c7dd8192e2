/*
 * Summary screen state: Loading until a fetch finishes, then either an ErrorUiModel or the list of
 * summary items.
 */
package com.m360.mobile.achievements.ui.summary.model

import com.m360.mobile.design.ErrorUiModel

sealed class AchievementsSummaryUiModel {
    object Loading : AchievementsSummaryUiModel()
    data class Error(val error: ErrorUiModel) : AchievementsSummaryUiModel()
    data class Content(val achievements: List<AchievementSummaryUiModel>) : AchievementsSummaryUiModel()
}
