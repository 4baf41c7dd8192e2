/*
 * Builds the update toast model for one achievement; unlike the popup mapper, it takes no user
 * name.
 */
package com.m360.mobile.achievements.ui.update.toast

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.ui.update.AchievementsUpdateUiModel

interface AchievementsToastUiModelMapper {
    fun map(achievement: Achievement): AchievementsUpdateUiModel.ToastUiModel
}
