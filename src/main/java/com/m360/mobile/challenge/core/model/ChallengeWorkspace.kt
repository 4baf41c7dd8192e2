package com.m360.mobile.challenge.core.model

import com.m360.mobile.util.Id

/**
 * The user's challenges: the ones still to play, the ones completed and the ones the user created.
 */
data class ChallengeWorkspace(
    val pendingChallengeIds: List<Id<Challenge>>,
    val completedChallengeIds: List<Id<Challenge>>,
    val createdChallengeIds: List<Id<Challenge>>,
)
