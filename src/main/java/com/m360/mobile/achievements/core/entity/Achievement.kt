/*
 * Describes one level of an achievement series and its progress.
 */
package com.m360.mobile.achievements.core.entity

/**
 * One level of an achievement series: index is its rank in the series, score the user's current
 * score towards targetScore.
 */
data class Achievement(
    val index: Int,
    val type: Type,
    val status: Status,
    val score: Int,
    val targetScore: Int,
    val syncedAt: Long,
) {
    /**
     * Each type belongs to exactly one meta type: three count learner activity and two count
     * champion activity.
     */
    enum class Type(val metaType: MetaType) {
        COURSES_PLAYED(MetaType.LEARNER),
        REPLIES_GIVEN(MetaType.LEARNER),
        REACTIONS_GIVEN(MetaType.LEARNER),
        REPLIES_ON_OWN_ACTIVITIES_GIVEN(MetaType.CHAMPION),
        POSITIVE_REACTIONS_ON_OWN_CONTENT(MetaType.CHAMPION),
    }

    enum class MetaType {
        LEARNER,
        CHAMPION,
    }

    /**
     * Progress state of a level; EARNED is the only status that GetAchievementsSummaryInteractor
     * skips past.
     */
    enum class Status {
        LOCKED,
        UNLOCKED,
        EARNED,
    }
}
