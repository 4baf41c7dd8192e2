/*
 * Builds the update popup model for one achievement; userName is nullable, so implementations must
 * cope without it.
 */
package com.m360.mobile.achievements.ui.update.popup

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.ui.update.AchievementsUpdateUiModel

interface AchievementsPopupUiModelMapper {
    fun map(achievement: Achievement, userName: String?): AchievementsUpdateUiModel.PopupUiModel
}
