/*
 * Describes the serialized achievements answer, with learner and champion groups that each hold
 * optional level lists.
 */
package com.m360.mobile.achievements.data.api.entity

import kotlinx.serialization.Serializable

/**
 * Both groups default to null, so an answer missing either one still decodes.
 */
@Serializable
internal data class ApiAchievements(
    val learner: Learner? = null,
    val champion: Champion? = null,
) {
    @Serializable
    data class Learner(
        val coursesPlayed: List<ApiAchievement>? = null,
        val repliesGiven: List<ApiAchievement>? = null,
        val reactionsGiven: List<ApiAchievement>? = null,
    )

    @Serializable
    data class Champion(
        val repliesOnOwnActivitiesGiven: List<ApiAchievement>? = null,
        val positiveReactionsOnOwnContent: List<ApiAchievement>? = null,
    )
}

/**
 * targetScore has no default and must be present. A missing score decodes as 0, and missing
 * isEarned or isNext decode as false.
 */
@Serializable
internal data class ApiAchievement(
    val score: Int = 0,
    val targetScore: Int,
    val isEarned: Boolean = false,
    val isNext: Boolean = false,
)
