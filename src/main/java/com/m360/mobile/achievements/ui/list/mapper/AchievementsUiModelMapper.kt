/*
 * Contract for building the achievements list screen model: nested lists of achievements become
 * Content, and by default every error, whatever its kind, becomes Error.
 */
package com.m360.mobile.achievements.ui.list.mapper

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.ui.list.model.AchievementsUiModel
import com.m360.mobile.util.error.M360Error

interface AchievementsUiModelMapper {
    fun map(achievements: List<List<Achievement>>): AchievementsUiModel.Content

    fun mapError(error: M360Error): AchievementsUiModel = AchievementsUiModel.Error
}
