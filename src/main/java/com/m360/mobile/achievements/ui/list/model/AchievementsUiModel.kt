/*
 * Models the achievements screen state as loading, error, or content holding a list of lists of
 * achievement items.
 */
package com.m360.mobile.achievements.ui.list.model

sealed class AchievementsUiModel {
    object Loading : AchievementsUiModel()
    object Error : AchievementsUiModel()
    data class Content(val achievements: List<List<AchievementUiModel>>) : AchievementsUiModel()
}
