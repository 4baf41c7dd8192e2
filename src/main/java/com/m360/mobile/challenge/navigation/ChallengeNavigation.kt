/*
 * Sealed navigation targets that open either a single challenge or a titled list of challenges.
 */
package com.m360.mobile.challenge.navigation

import com.m360.mobile.util.Id

sealed class ChallengeNavigation {
    /**
     * The fully qualified model path is needed because the bare name Challenge here would resolve
     * to this nested class.
     */
    data class Challenge(
        val id: Id<com.m360.mobile.challenge.core.model.Challenge>,
    ) : ChallengeNavigation()

    data class ChallengeList(
        val title: String,
        val challengeIds: List<Id<com.m360.mobile.challenge.core.model.Challenge>>,
    ) : ChallengeNavigation()
}
