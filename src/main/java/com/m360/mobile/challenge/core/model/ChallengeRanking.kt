package com.m360.mobile.challenge.core.model

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * Ranks come ordered from first to last.
 */
data class ChallengeRanking(
    val ranks: List<Rank>,
) {

    /**
     * questionScore is the result on the question asked for, null when the ranking is not about one.
     */
    data class Rank(
        val challengerId: Id<User>,
        val rank: Int,
        val score: Int?,
        val progress: Int,
        val questionScore: QuestionScore?,
    )

    /**
     * responseTime is in milliseconds; trend is the change of rank brought by the question.
     */
    data class QuestionScore(
        val isSuccess: Boolean,
        val questionPoints: Int,
        val correctAnswerPoints: Int,
        val timeBonusPoints: Int,
        val trend: Int?,
        val responseTime: Int?,
    )
}
