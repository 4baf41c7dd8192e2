/*
 * Advances a RunningChallenge after an element was played and returns the updated copy, or a
 * Failure holding the error that was reported. The steps run in order: refetch, an optional close
 * with a second refetch, then the ranking. Any failure skips the rest.
 */
package com.m360.mobile.challenge.core.interactor

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.challenge.core.model.RunningChallenge
import com.m360.mobile.challenge.core.repository.ChallengeRepository
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrElse
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.outcomeCatching
import kotlin.time.Duration

/**
 * Reloads the attempt after an element was played, closes it once no element is left, and reloads
 * the ranking, on the question just played when it was one.
 */
class GetNextPlayerStateInteractor(
    private val attemptRepository: AttemptRepository,
    private val challengeRepository: ChallengeRepository,
) {

    suspend fun execute(request: Request): Response = outcomeCatching {
        val challenge = request.challenge
        // The attempt is fetched again with a zero freshness Duration rather than reused from the
        // request, and only that field of the copy changes here.
        var next = challenge.copy(attempt = attemptRepository.getAttempt(challenge.attempt.id, Duration.ZERO).getOrThrow())
        // Closing requires an open attempt whose next index has run past the last element. For
        // example, with 5 elements index 5 triggers it and index 4 doesn't, and an attempt already
        // finished is never closed again.
        if (!next.attempt.finished && next.elementToPlayIndex >= next.elementCount) {
            // The close is outside a program, finished, at progress 100. Its returned Result is
            // ignored, and the attempt is fetched again to pick up the closed state.
            attemptRepository.closeAttempt(
                next.attempt.id,
                AttemptClosing(isPartOfProgram = false, isFinished = true, progress = 100),
            ).getOrThrow()
            next = next.copy(attempt = attemptRepository.getAttempt(next.attempt.id, Duration.ZERO).getOrThrow())
        }
        // The question id comes from the challenge as passed in, not from the refetched copy. When
        // the last element isn't a question, or there is none, null is passed on.
        val questionId = challenge.lastPlayedElement?.takeIf { it.isQuestion }?.id
        val ranking = challengeRepository.getChallengeRanking(challenge.challengeId, questionId).getOrThrow()
        // The ranking replaces the copy's own, while the attempt comes from the last refetch.
        Response.Success(next.copy(ranking = ranking)) as Response
    }.getOrElse { throwable ->
        val error = throwable.toM360Error()
        error.report()
        // Unlike the data-free Failure objects of the list and creation interactors, this Failure
        // keeps the error for the caller.
        Response.Failure(error)
    }

    data class Request(val challenge: RunningChallenge)

    sealed class Response {
        data class Success(val challenge: RunningChallenge) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
