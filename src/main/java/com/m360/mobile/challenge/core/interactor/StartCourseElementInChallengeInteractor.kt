/*
 * Starts a course element inside a running challenge by recording it as the attempt's last played
 * element, reloading the attempt, sending a heartbeat, and then loading the ranking when the
 * element is a question. execute chains these steps through Either, so the first failure skips
 * every later step. That failure is converted, reported and returned as Response.Failure. The
 * heartbeat hash is held on the instance across calls, so later executions on the same interactor
 * can keep the same heartbeat session.
 */
package com.m360.mobile.challenge.core.interactor

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.data.api.AttemptHeartbeatResponse
import com.m360.mobile.attempt.data.api.HeartbeatApi
import com.m360.mobile.challenge.core.model.RunningChallenge
import com.m360.mobile.challenge.core.repository.ChallengeRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlin.time.Duration

class StartCourseElementInChallengeInteractor(
    private val attemptRepository: AttemptRepository,
    private val challengeRepository: ChallengeRepository,
    private val heartbeatApi: HeartbeatApi,
) {
    /**
     * Stays null until a startHeartbeat call succeeds.
     */
    private var hash: String? = null

    suspend fun execute(request: Request): Response {
        val result = updateLastPlayedElement(request.challenge)
            .flatMap { success ->
                updateRankingIfNeeded(success.challenge).map { success.copy(challenge = it) }
            }
        return when (result) {
            is Either.First -> result.value
            is Either.Second -> {
                // The Second branch holds the Throwable from whichever step failed first.
                val error = result.value.toM360Error()
                error.report()
                Response.Failure(error)
            }
        }
    }

    /**
     * Requires elementToPlay to be non-null, because isUserReopeningAnElement dereferences it with
     * !!.
     */
    private suspend fun updateLastPlayedElement(challenge: RunningChallenge): Either<Response.Success, Throwable> {
        val isUserReopeningAnElement = isUserReopeningAnElement(challenge)
        // Reopening the last played element skips the update and the heartbeat and reports no
        // bonus.
        if (isUserReopeningAnElement) {
            return Success(Response.Success(challenge, false))
        }
        return attemptRepository.updateAttempt(
            challenge.attempt.id,
            AttemptProgressUpdate(lastPlayedCourseElementId = challenge.elementToPlay!!.id, progress = challenge.progress),
        ).flatMap {
            // The attempt is reloaded after the update so the response carries its updated state.
            attemptRepository.getAttempt(challenge.attempt.id, Duration.ZERO)
        }.map { updatedAttempt ->
            Response.Success(challenge.copy(attempt = updatedAttempt), true)
        }.flatMap {
            // The heartbeat response is discarded, so only a heartbeat failure changes the result.
            heartbeat(challenge.attempt.id).map { _ -> it }
        }
    }

    private fun isUserReopeningAnElement(challenge: RunningChallenge) =
        challenge.attempt.lastPlayedElementId == challenge.elementToPlay!!.id

    private suspend fun updateRankingIfNeeded(challenge: RunningChallenge): Either<RunningChallenge, Throwable> {
        // A null or non-question element returns the challenge unchanged, with no ranking call.
        if (challenge.elementToPlay == null || !challenge.elementToPlay.isQuestion) return Success(challenge)
        return challengeRepository.getChallengeRanking(
            challenge.challengeId,
            challenge.elementToPlay!!.id,
        ).map { ranking ->
            challenge.copy(ranking = ranking)
        }
    }

    // Reuses the current heartbeat session when possible, otherwise starts a new one and keeps its hash.
    private suspend fun heartbeat(attemptId: Id<Attempt>): Either<AttemptHeartbeatResponse, Throwable> {
        hash?.let { hash ->
            heartbeatApi.heartbeat(attemptId, hash)?.let { return it }
        }
        // The hash is stored only when the start call succeeds, so a failed start keeps the
        // previous hash.
        return heartbeatApi.startHeartbeat(attemptId).onSuccess { hash = it.hash }
    }

    data class Request(val challenge: RunningChallenge)

    sealed class Response {
        /**
         * isBonusAvailable is true only on the path that records a newly played element.
         */
        data class Success(val challenge: RunningChallenge, val isBonusAvailable: Boolean) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
