/*
 * Builds the popup model for an earned achievement. The resources mapper first turns the
 * achievement into icon, title and condition resource ids. Those ids are then resolved to strings
 * and combined with the user name into the congratulation title.
 */
package com.m360.android.achievements.ui.update.popup

import android.content.res.Resources
import com.m360.android.achievements.R
import com.m360.android.achievements.ui.utils.AchievementResourcesMapper
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.ui.update.AchievementsUpdateUiModel
import com.m360.mobile.achievements.ui.update.popup.AchievementsPopupUiModelMapper

class AchievementsPopupUiModelMapperImpl(
    private val resources: Resources,
    private val resourcesMapper: AchievementResourcesMapper = AchievementResourcesMapper()
) : AchievementsPopupUiModelMapper {

    override fun map(
        achievement: Achievement,
        userName: String?,
    ): AchievementsUpdateUiModel.PopupUiModel {
        val achievementUiModel = resourcesMapper.map(achievement)
        return AchievementsUpdateUiModel.PopupUiModel(
            type = achievement.type,
            icon = achievementUiModel.icon,
            titleText = resources.getString(
                R.string.congrats_name,
                userName ?: "",
                resources.getString(achievementUiModel.title),
                resources.getString(achievementUiModel.condition),
            ),
            highlightedText = resources.getString(achievementUiModel.title),
        )
    }

}
