/*
 * Builds the achievements summary content from a flat list of achievements; unlike the list
 * mapper, it defines no error mapping.
 */
package com.m360.mobile.achievements.ui.summary.mapper

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.ui.summary.model.AchievementsSummaryUiModel

interface AchievementsSummaryUiModelMapper {
    fun map(achievements: List<Achievement>): AchievementsSummaryUiModel.Content
}
