/*
 * Turns domain achievements into the summary screen's content, one row each, in the same order.
 * AchievementResourcesMapper supplies each achievement's icon and title resource. The title string
 * is then read from Android resources.
 */
package com.m360.android.achievements.ui.summary.mapper

import android.content.res.Resources

import com.m360.android.achievements.ui.utils.AchievementResources
import com.m360.android.achievements.ui.utils.AchievementResourcesMapper
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.ui.summary.mapper.AchievementsSummaryUiModelMapper
import com.m360.mobile.achievements.ui.summary.model.AchievementSummaryUiModel
import com.m360.mobile.achievements.ui.summary.model.AchievementsSummaryUiModel

internal class AchievementsSummaryUiModelMapperImpl(
    private val resources: Resources,
    private val resourcesMapper: AchievementResourcesMapper = AchievementResourcesMapper()
) : AchievementsSummaryUiModelMapper {

    override fun map(achievements: List<Achievement>): AchievementsSummaryUiModel.Content {
        return AchievementsSummaryUiModel.Content(
            achievements.map { map(it, resourcesMapper.map(it)) }
        )
    }

    /**
     * Progress is score scaled to a percentage of targetScore. For example, a score of 3 toward a
     * target of 4 gives 300 / 4 = 75.
     */
    private fun map(achievement: Achievement, res: AchievementResources) = AchievementSummaryUiModel(
        icon = res.icon,
        titleText = resources.getString(res.title),
        progress = (achievement.score * 100) / achievement.targetScore
    )
}
