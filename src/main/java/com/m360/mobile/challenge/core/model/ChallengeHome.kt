package com.m360.mobile.challenge.core.model

import com.m360.mobile.util.Id

/**
 * Each section holds all its ids and the first challenges of them, loaded.
 */
data class ChallengeHome(
    val endingThisWeekChallengeIds: List<Id<Challenge>>,
    val someEndingThisWeekChallenges: List<FatChallenge>,
    val pendingChallengeIds: List<Id<Challenge>>,
    val somePendingChallenges: List<FatChallenge>,
    val finishedChallengeIds: List<Id<Challenge>>,
    val someFinishedChallenges: List<FatChallenge>,
    val createdChallengeIds: List<Id<Challenge>>,
    val someCreatedChallenges: List<FatChallenge>,
)
