/*
 * Converts the achievements response into one list of levels for each achievement type, always in
 * the same order of five types. Types that are null or empty are dropped. Each level gets its
 * position in the list, a status from its earned and next flags, a score shared by the whole list,
 * and the current time as its sync time.
 */
package com.m360.mobile.achievements.data.api.mapper

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.data.api.entity.ApiAchievement
import com.m360.mobile.achievements.data.api.entity.ApiAchievements
import com.m360.mobile.util.currentTimeMillis

internal fun ApiAchievements.map(): List<List<Achievement>> {
    return listOf(
        learner?.coursesPlayed?.map(Achievement.Type.COURSES_PLAYED),
        learner?.repliesGiven?.map(Achievement.Type.REPLIES_GIVEN),
        learner?.reactionsGiven?.map(Achievement.Type.REACTIONS_GIVEN),
        champion?.repliesOnOwnActivitiesGiven?.map(Achievement.Type.REPLIES_ON_OWN_ACTIVITIES_GIVEN),
        champion?.positiveReactionsOnOwnContent?.map(Achievement.Type.POSITIVE_REACTIONS_ON_OWN_CONTENT),
    ).filterNotNull().filter(List<Achievement>::isNotEmpty)
}

private fun List<ApiAchievement>.map(type: Achievement.Type): List<Achievement> {
    // Each level of one type gets the same score, because computeScore always receives the whole
    // list, not the single level.
    return mapIndexed { i, achievement ->
        Achievement(
            index = i,
            type = type,
            status = mapStatus(achievement),
            score = computeScore(achievements = this),
            targetScore = achievement.targetScore,
            syncedAt = currentTimeMillis(),
        )
    }
}

private fun mapStatus(apiAchievement: ApiAchievement): Achievement.Status {
    return when {
        // Earned is checked first, so a level flagged both earned and next becomes EARNED.
        apiAchievement.isEarned -> Achievement.Status.EARNED
        apiAchievement.isNext -> Achievement.Status.UNLOCKED
        else -> Achievement.Status.LOCKED
    }
}

private fun computeScore(achievements: List<ApiAchievement>): Int {
    // Once every level is earned, the score is the last level's target.
    return if (achievements.all { it.isEarned }) {
        achievements.last().targetScore
    } else {
        // Otherwise the highest score reported by any level is used; for example, scores 3, 7 and
        // 0 give 7.
        achievements.maxOfOrNull { it.score } ?: 0
    }
}
