/*
 * Holds a completed challenge with the player's optional attempt, the ranking and the challengers
 * by id.
 */
package com.m360.mobile.challenge.core.model

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

data class FinishedChallenge(
    val challenge: Challenge,
    val attempt: Attempt?,
    val playerId: Id<User>,
    val ranking: ChallengeRanking,
    val challengers: Map<Id<User>, User>,
) {

    val challengeId: Id<Challenge> = challenge.id
    /**
     * Throws NoSuchElementException if the ranking has no rank for playerId.
     */
    val playerRank: ChallengeRanking.Rank = ranking.ranks.first { it.challengerId == playerId }
}
