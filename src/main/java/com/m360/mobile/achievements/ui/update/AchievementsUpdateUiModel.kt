/*
 * Defines the two kinds of achievement update the UI can show: a scored toast, or a popup that
 * carries the achievement type.
 */
package com.m360.mobile.achievements.ui.update

import com.m360.mobile.achievements.core.entity.Achievement

sealed class AchievementsUpdateUiModel {
    data class ToastUiModel(
        val background: Int,
        val icon: Int,
        val titleText: String,
        val subtitleText: String,
        val scoreText: String
    ) : AchievementsUpdateUiModel()

    data class PopupUiModel(
        val type: Achievement.Type,
        val icon: Int,
        val titleText: String,
        val highlightedText: String
    ) : AchievementsUpdateUiModel()
}
