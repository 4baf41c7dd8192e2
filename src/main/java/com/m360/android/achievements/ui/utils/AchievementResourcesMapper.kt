/*
 * Turns one Achievement into the resources that show it, in two steps: a when over its type picks
 * a fixed set of icon and string ids, then its status decides whether the icon is swapped. The
 * mapper keeps no state, so one instance can serve any number of achievements.
 */
package com.m360.android.achievements.ui.utils

import com.m360.android.achievements.R
import com.m360.mobile.achievements.core.entity.Achievement

/** The texts and icon of each kind of achievement; a locked achievement shows the locked icon. */
class AchievementResourcesMapper {

    fun map(achievement: Achievement): AchievementResources {
        // Used as an expression, this when must cover every Achievement.Type, so a new type does
        // not compile until it gets a branch here.
        val resources = when (achievement.type) {
            // Only this type has a call to action; every other branch leaves it null.
            Achievement.Type.COURSES_PLAYED -> AchievementResources(
                icon = R.drawable.ic_achievement_courses_played,
                title = R.string.achievement_courses_played_title,
                subtitle = R.string.achievement_courses_played_subtitle,
                instruction = R.string.achievement_courses_played_instruction,
                condition = R.string.achievement_courses_played_condition,
                target = R.string.achievement_courses_played_target,
                callToAction = R.string.achievement_courses_played_action,
            )
            // Replies and reactions the user gives have their own texts but no call to action.
            Achievement.Type.REPLIES_GIVEN -> AchievementResources(
                icon = R.drawable.ic_achievement_replies_given,
                title = R.string.achievement_replies_given_title,
                subtitle = R.string.achievement_replies_given_subtitle,
                instruction = R.string.achievement_replies_given_instruction,
                condition = R.string.achievement_replies_given_condition,
                target = R.string.achievement_replies_given_target,
                callToAction = null,
            )
            Achievement.Type.REACTIONS_GIVEN -> AchievementResources(
                icon = R.drawable.ic_achievement_reactions_given,
                title = R.string.achievement_reactions_given_title,
                subtitle = R.string.achievement_reactions_given_subtitle,
                instruction = R.string.achievement_reactions_given_instruction,
                condition = R.string.achievement_reactions_given_condition,
                target = R.string.achievement_reactions_given_target,
                callToAction = null,
            )
            // Replies on the user's own activities are shown with the replies_received texts and
            // icon.
            Achievement.Type.REPLIES_ON_OWN_ACTIVITIES_GIVEN -> AchievementResources(
                icon = R.drawable.ic_achievement_replies_received,
                title = R.string.achievement_replies_received_title,
                subtitle = R.string.achievement_replies_received_subtitle,
                instruction = R.string.achievement_replies_received_instruction,
                condition = R.string.achievement_replies_received_condition,
                target = R.string.achievement_replies_received_target,
                callToAction = null,
            )
            // Positive reactions on the user's own content use the reactions_received texts and
            // icon.
            Achievement.Type.POSITIVE_REACTIONS_ON_OWN_CONTENT -> AchievementResources(
                icon = R.drawable.ic_achievement_reactions_received,
                title = R.string.achievement_reactions_received_title,
                subtitle = R.string.achievement_reactions_received_subtitle,
                instruction = R.string.achievement_reactions_received_instruction,
                condition = R.string.achievement_reactions_received_condition,
                target = R.string.achievement_reactions_received_target,
                callToAction = null,
            )
        }
        // Only the icon changes for a locked achievement: a locked COURSES_PLAYED gets
        // ic_achievement_locked but keeps its title, texts and call to action; any other status
        // keeps the type's own icon.
        return if (achievement.status == Achievement.Status.LOCKED) resources.copy(icon = R.drawable.ic_achievement_locked) else resources
    }
}
