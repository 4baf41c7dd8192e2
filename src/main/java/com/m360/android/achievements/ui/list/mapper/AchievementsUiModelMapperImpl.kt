/*
 * Turns nested lists of Achievement entities into nested lists of AchievementUiModel, keeping
 * grouping and order. For each achievement it first gets drawable and string ids from
 * AchievementResourcesMapper. It then resolves strings through Android Resources and derives the
 * background, subtitle, progress and state flags from the status.
 */
package com.m360.android.achievements.ui.list.mapper

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.m360.android.achievements.R
import com.m360.android.achievements.ui.utils.AchievementResources
import com.m360.android.achievements.ui.utils.AchievementResourcesMapper
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.entity.Achievement.MetaType
import com.m360.mobile.achievements.core.entity.Achievement.Status
import com.m360.mobile.achievements.ui.list.mapper.AchievementsUiModelMapper
import com.m360.mobile.achievements.ui.list.model.AchievementUiModel
import com.m360.mobile.achievements.ui.list.model.AchievementsUiModel
import kotlin.math.min

internal class AchievementsUiModelMapperImpl(
    private val resources: Resources,
    private val resourcesMapper: AchievementResourcesMapper,
) : AchievementsUiModelMapper {

    override fun map(achievements: List<List<Achievement>>): AchievementsUiModel.Content {

        val uiModels = achievements.map { achievementList ->
            achievementList.map {
                // This local shadows the Resources field only inside the lambda; the private map
                // receives it as res and still reads strings through the field.
                val resources = resourcesMapper.map(it)
                map(it, resources)
            }
        }

        return AchievementsUiModel.Content(
            achievements = uiModels
        )
    }

    private fun map(
        achievement: Achievement,
        res: AchievementResources,
    ): AchievementUiModel = with(achievement) {
        val background = getBackground(achievement)

        val title = resources.getString(res.title)

        val target = buildTargetString(achievement, res.target, achievement.index)

        // Uses the score-over-target text when there is one, and the instruction string only when
        // buildTargetString returns null.
        val subtitle = target ?: resources.getString(res.instruction)

        // Empty when there is no call to action, and in that case isActionable below is false as
        // well.
        val buttonText = res.callToAction?.let { resources.getString(it) }.orEmpty()
        val progress = getProgress(achievement)

        // A button shows only for UNLOCKED achievements with a call to action; EARNED and LOCKED
        // each set exactly one flag.
        val isActionable = status == Status.UNLOCKED && res.callToAction != null
        val isEarned = status == Status.EARNED
        val isLocked = status == Status.LOCKED

        AchievementUiModel(
            type = type,
            scoreToEarn = targetScore,
            background = background,
            icon = res.icon,
            titleText = title,
            subtitleText = subtitle,
            buttonText = buttonText,
            progress = progress,
            isActionable = isActionable,
            isEarned = isEarned,
            isLocked = isLocked,
        )
    }

    @DrawableRes
    private fun getBackground(achievement: Achievement): Int {
        // Exhaustive over Status, with UNLOCKED further split by the type's MetaType, so both
        // enums must be fully covered here.
        return when (achievement.status) {
            Status.EARNED -> R.drawable.background_caribbean_green
            Status.UNLOCKED -> {
                when (achievement.type.metaType) {
                    MetaType.LEARNER -> R.drawable.background_blue_gradient
                    MetaType.CHAMPION -> R.drawable.background_purple_gradient
                }
            }

            Status.LOCKED -> R.drawable.background_alabaster
        }
    }

    private fun buildTargetString(
        achievement: Achievement,
        @StringRes targetRes: Int?,
        index: Int,
    ): String? {

        // The score argument is capped at the target: score 12 of target 10 formats as 10 and 10.
        val target = targetRes?.let {
            resources.getString(
                it, min(achievement.score, achievement.targetScore), achievement.targetScore
            )
        }

        // Null when there is no target string or when index is 0.
        return target.takeIf { index != 0 }
    }

    private fun getProgress(achievement: Achievement): Int {
        // LOCKED always gives an empty bar. Otherwise it is an integer percent capped at 100: 7 of
        // 20 gives 35, and 30 of 20 gives 150, which is clamped to 100.
        return if (achievement.status == Status.LOCKED) {
            0
        } else {
            min(100, (achievement.score * 100) / achievement.targetScore)
        }
    }
}
