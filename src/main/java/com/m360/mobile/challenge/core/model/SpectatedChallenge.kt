/*
 * Groups a challenge with its ranking and its challengers by id for viewing.
 */
package com.m360.mobile.challenge.core.model

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

data class SpectatedChallenge(
    val challenge: Challenge,
    val ranking: ChallengeRanking,
    val challengers: Map<Id<User>, User>
)
