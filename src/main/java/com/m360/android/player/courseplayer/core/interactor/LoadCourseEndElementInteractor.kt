/*
 * Gathers what the course-end element shows, from the current attempt and its result. A missing
 * attempt or result becomes a Failure. Otherwise fresh attempt options are fetched, falling back
 * to the attempt's own options, and are turned into display flags. Any failure is converted to an
 * M360Error, reported and returned as Failure.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import javax.inject.Inject
import kotlin.time.Duration

internal class LoadCourseEndElementInteractor @Inject constructor(
    private val playerRepository: CoursePlayerRepository,
    private val attemptRepository: AttemptRepository,
) {

    suspend fun load(): Response {
        // Throwing inside the try turns a null attempt or null result into Failure, so both cases
        // reach the same reporting path as other errors.
        val attemptResult = try {
            val attempt = playerRepository.getAttempt() ?: throw NullPointerException("Attempt is null")
            val attemptResult = attempt.result ?: throw NullPointerException("Attempt result is null")
            Success(attempt to attemptResult)
        } catch (it: Throwable) {
            Failure(it)
        }

        // A failed options fetch is not reported; the attempt's stored options are used instead.
        // For example, remainingAttempts 0 gives isMaxAttemptsReached true and 1 gives false.
        // isRetryable is true only for an AttemptContext.Path context.
        return attemptResult
            .flatMapFirst { (attempt, attemptResult) ->
                attemptRepository
                    .getAttemptOptions(attempt.context, Duration.ZERO)
                    .fold(
                        onFirst = { Success(it) },
                        onSecond = { Success(attempt.options) }
                    )
                    .mapFirst { options ->
                        Response.Success(
                            result = attemptResult,
                            answerOpenQuestions = options.answerOpenQuestions,
                            isMaxAttemptsReached = (options.remainingAttempts == 0),
                            isRetryable = (attempt.context is AttemptContext.Path),
                        )
                    }
            }.fold(
                onFirst = { it },
                onSecond = {
                    val error = it.toM360Error()
                    error.report()
                    Response.Failure(error)
                }
            )
    }

    sealed class Response {
        data class Success(
            val result: PlayerAttempt.Result,
            val answerOpenQuestions: Boolean,
            val isMaxAttemptsReached: Boolean,
            val isRetryable: Boolean,
        ) : Response()

        data class Failure(val error: M360Error) : Response()
    }
}
