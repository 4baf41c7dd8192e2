/*
 * Builds FatChallenge values with two batched lookups, one for all courses and one for all groups,
 * then one ranking fetch per challenge. Any failed fetch makes the whole load a Failure. The
 * output keeps input order, minus dropped challenges.
 */
package com.m360.mobile.challenge.core.interactor

import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.core.model.FatChallenge
import com.m360.mobile.challenge.core.repository.ChallengeRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.outcomeCatching

/**
 * Joins each challenge to its course, group and ranking; a challenge whose course or group the user
 * can't see is left out.
 */
class FatChallengeLoader(
    private val challengeRepository: ChallengeRepository,
    private val courseRepository: CourseRepository,
    private val groupRepository: GroupRepository,
) {

    suspend fun load(challenges: List<Challenge>): Either<List<FatChallenge>, Throwable> = outcomeCatching {
        // Empty input returns early, so no course or group request is made.
        if (challenges.isEmpty()) return@outcomeCatching emptyList()
        // distinct() keeps repeated ids out of the request; e.g. three challenges on courses A, A
        // and B ask for [A, B].
        val courses = courseRepository.getCourses(challenges.map { it.courseId }.distinct()).getOrThrow()
        val groups = groupRepository.getGroups(challenges.map { it.groupId }.distinct()).getOrThrow()
        challenges.mapNotNull { challenge ->
            val course = courses[challenge.courseId] ?: return@mapNotNull null
            val group = groups[challenge.groupId] ?: return@mapNotNull null
            // Rankings are fetched one by one, and only for challenges kept; a single failure
            // aborts the whole list, not just that challenge.
            val ranking = challengeRepository.getChallengeRanking(challenge.id).getOrThrow()
            FatChallenge(challenge = challenge, course = course, group = group, challengeRanking = ranking)
        }
    }
}
