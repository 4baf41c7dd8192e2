/*
 * Maps an Achievement to the toast's UI model by combining drawables and string ids from
 * AchievementResourcesMapper with the Android Resources that format them. The background gradient
 * is picked from the achievement's meta type.
 */
package com.m360.android.achievements.ui.update.toast

import android.content.res.Resources
import com.m360.android.achievements.R
import com.m360.android.achievements.ui.utils.AchievementResourcesMapper
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.ui.update.AchievementsUpdateUiModel
import com.m360.mobile.achievements.ui.update.toast.AchievementsToastUiModelMapper

class AchievementsToastUiModelMapperImpl(
    private val resources: Resources,
    private val resourcesMapper: AchievementResourcesMapper = AchievementResourcesMapper(),
) : AchievementsToastUiModelMapper {

    override fun map(achievement: Achievement): AchievementsUpdateUiModel.ToastUiModel {
        // This local `resources` hides the constructor field, so the Android Resources below must
        // be reached through `this.resources`.
        val resources = resourcesMapper.map(achievement)
        return AchievementsUpdateUiModel.ToastUiModel(
            background = getBackground(achievement),
            icon = resources.icon,
            titleText = this.resources.getString(resources.title),
            subtitleText = this.resources.getString(resources.subtitle, achievement.targetScore),
            scoreText = achievement.score.toString(),
        )
    }

    private fun getBackground(achievement: Achievement): Int {
        // The when is returned as a value, so it must cover every MetaType, and a new one needs a
        // branch here.
        return when (achievement.type.metaType) {
            Achievement.MetaType.CHAMPION -> R.drawable.background_rounded_purple_gradient
            Achievement.MetaType.LEARNER -> R.drawable.background_rounded_blue_gradient
        }
    }
}
