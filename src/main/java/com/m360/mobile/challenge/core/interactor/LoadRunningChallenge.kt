/*
 * Assembles a running-challenge response by loading the challenge's attempt, course, elements,
 * author, ranking and challengers as async jobs in the caller's scope. Independent loads start
 * first, elements wait on the attempt and the author waits on the course, and each non-null result
 * is unwrapped with getOrThrow before the RunningChallenge is built.
 */
package com.m360.mobile.challenge.core.interactor

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.core.model.RunningChallenge
import com.m360.mobile.util.getOrThrow

import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

context(coroutineScope: CoroutineScope, interactor: GetPlayerChallengeInteractor)
internal suspend fun Challenge.loadRunningChallenge(
    existingAttempt: Attempt?,
): GetPlayerChallengeInteractor.Response.Running {
    // These three loads need nothing from each other, so they start together.
    val deferredAttempt = coroutineScope.async { interactor.attemptJob(existingAttempt, this@loadRunningChallenge) }
    val deferredCourse = coroutineScope.async { interactor.courseRepository.getCourse(courseId = courseId, freshness = Duration.ZERO) }
    val deferredChallengers = coroutineScope.async { interactor.getChallengers(this@loadRunningChallenge) }

    val attempt = deferredAttempt.await().getOrThrow()

    // Elements are fetched from the attempt, so this job can only start once the attempt has been
    // awaited.
    val deferredElements = coroutineScope.async { interactor.getCourseElements(attempt) }

    val course = deferredCourse.await().getOrThrow()

    val deferredAuthor = coroutineScope.async { interactor.authorJob(course) }
    val deferredRanking = coroutineScope.async { interactor.challengeRepository.getChallengeRanking(id) }

    // The author job can yield null, which leaves courseAuthor null.
    val author = deferredAuthor.await()?.getOrThrow()

    val challenge = RunningChallenge(
        challenge = this@loadRunningChallenge,
        course = course,
        courseAuthor = author,
        attempt = deferredAttempt.await().getOrThrow(),
        elements = deferredElements.await().getOrThrow(),
        ranking = deferredRanking.await().getOrThrow(),
        challengers = deferredChallengers.await().getOrThrow(),
    )

    return GetPlayerChallengeInteractor.Response.Running(
        challenge = challenge,
    )
}
