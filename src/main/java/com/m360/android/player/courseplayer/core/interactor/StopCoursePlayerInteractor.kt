/*
 * Stops the course player, handling attempts whose options block premature exit. For such an
 * attempt, execute asks the user for confirmation unless the request forces the close, then closes
 * the attempt on the IO dispatcher through PlayerAttemptCloser. Only once that succeeds does it
 * read the repository's closed-in-player flag and clear the repository's attempt state, so the
 * order of those two steps matters.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class StopCoursePlayerInteractor @Inject constructor(
    private val playerAttemptCloser: PlayerAttemptCloser,
    private val coursePlayerRepository: CoursePlayerRepository
) {

    sealed class Response {
        object NeedsUserConfirmation : Response()
        data class Success(val isAttemptClosedInPlayer: Boolean) : Response()
        object Failure : Response()
    }

    data class Request(val forceClose: Boolean)

    suspend fun execute(request: Request): Response {
        val attempt = coursePlayerRepository.attempt

        /**
         * A null attempt, or one without blockPrematureExit, skips closing and goes straight to
         * success.
         */
        if (attempt != null && attempt.options?.blockPrematureExit == true) {
            if (!request.forceClose) {
                return Response.NeedsUserConfirmation
            }

            // On failure the repository is not reset, so the attempt is still there for a later
            // forced retry.
            when (closeAttempt(attempt)) {
                is Either.First -> coursePlayerRepository.isAttemptClosedInPlayer = true
                is Either.Second -> return Response.Failure
            }
        }

        /**
         * This must be read before the reset, which sets the flag back to false.
         */
        val isClosedInPlayer = coursePlayerRepository.isAttemptClosedInPlayer
        resetCoursePlayerRepository()

        return Response.Success(isAttemptClosedInPlayer = isClosedInPlayer)
    }

    private suspend fun closeAttempt(attempt: PlayerAttempt): Either<PlayerAttempt, Throwable> {
        return withContext(Dispatchers.IO) {
            // On success the closer's result is copied into the attempt; an error is passed
            // through as the Throwable.
            when (val result = playerAttemptCloser.close(attempt, false)) {
                is Either.First -> Either.first(attempt.copy(result = result.value))
                is Either.Second -> Either.second(result.value)
            }
        }
    }

    /**
     * Clears the attempt, its hash and the flag so the next session starts empty.
     */
    private fun resetCoursePlayerRepository() {
        coursePlayerRepository.attempt = null
        coursePlayerRepository.attemptHash = null
        coursePlayerRepository.isAttemptClosedInPlayer = false
    }
}
