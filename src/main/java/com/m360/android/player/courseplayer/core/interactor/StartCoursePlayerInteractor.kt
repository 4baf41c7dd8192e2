/*
 * Starts a course player attempt for the account user and turns the outcome into Success or a
 * typed Failure. The flow fetches the user, has the starter open the attempt and starts the
 * heartbeat. Only after that succeeds does it store the attempt in the repository and send the
 * launch analytics event. Failures then go through a chain of steps. Known business error keys map
 * to specific errors, and an offline refusal maps to OFFLINE_NOT_ALLOWED. Anything else is
 * reported and becomes FAILED_TO_START_PLAYER.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.android.player.courseplayer.core.interactor.helper.OfflineNotAllowedException
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptStarter
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.logFailure
import com.m360.mobile.util.recoverCatching
import com.m360.mobile.util.getOrElse
import com.m360.mobile.util.error.recoverBusinessError
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import javax.inject.Inject

class StartCoursePlayerInteractor @Inject constructor(
    private val playerAttemptStarter: PlayerAttemptStarter,
    private val coursePlayerRepository: CoursePlayerRepository,
    private val accountRepository: AccountRepository,
    private val heartbeater: Heartbeater,
    private val analytics: PlayerAnalytics
) {
    data class Request(
        val attemptId: Id<Attempt>?,
        val attemptContext: AttemptContext
    )

    sealed class Response {
        object Success : Response()
        data class Failure(val error: Error) : Response()
    }

    /**
     * Every error is CRITICAL except FAILED_TO_START_PLAYER, which is MAJOR. It is the fallback
     * for failures that no other step recognises.
     */
    enum class Error(val errorLevel: ErrorLevel) {
        ATTEMPT_COMPLETED_ELSEWHERE(ErrorLevel.CRITICAL),
        ALREADY_COMPLETED_PROGRAM(ErrorLevel.CRITICAL),
        ATTEMPT_IN_PROGRESS_ELSEWHERE(ErrorLevel.CRITICAL),
        NOT_RUNNING_PROGRAM(ErrorLevel.CRITICAL),
        NOT_MEMBER_OF_PROGRAM_SESSION(ErrorLevel.CRITICAL),
        PROGRAM_FINISHED(ErrorLevel.CRITICAL),
        MAX_DURATION_REACHED(ErrorLevel.CRITICAL),
        OFFLINE_NOT_ALLOWED(ErrorLevel.CRITICAL),
        FAILED_TO_START_PLAYER(ErrorLevel.MAJOR)
    }

    /**
     * The failure log step comes before every recovery, so it sees all failures, including
     * business errors and offline refusals. recoverCatching rethrows anything that is not
     * OfflineNotAllowedException, and getOrElse below handles that rethrown failure.
     */
    suspend fun execute(request: Request): Response = startAttempt(request.attemptId, request.attemptContext)
        .onSuccess { saveAttempt(it) }
        .onSuccess { onLearnLaunchCourse(it) }
        .map { Response.Success }
        .logFailure()
        .recoverBusinessErrors()
        .recoverCatching { throwable ->
            when (throwable) {
                is OfflineNotAllowedException -> Response.Failure(Error.OFFLINE_NOT_ALLOWED)
                else -> throw throwable
            }
        }
        .getOrElse { throwable ->
            throwable.toM360Error().report()
            // Only failures that match no business key and are not offline refusals reach this
            // point, and only these are reported.
            Response.Failure(Error.FAILED_TO_START_PLAYER)
        }

    /**
     * If getAccountUser fails, the starter is never called. The heartbeat starts as soon as the
     * starter succeeds, which is before execute saves the attempt or sends analytics.
     */
    private suspend fun startAttempt(
        attemptId: Id<Attempt>?,
        attemptContext: AttemptContext
    ): Either<PlayerAttempt, Throwable> = accountRepository
        .getAccountUser()
        .flatMap { user ->
            playerAttemptStarter.start(user.id, attemptId, attemptContext)
        }.onSuccess { attempt ->
            heartbeater.startHeartbeat(attempt)
        }

    private fun saveAttempt(attemptEntity: PlayerAttempt) {
        coursePlayerRepository.setAttempt(attemptEntity)
    }

    /**
     * Sends the element count, not the element list. For example, an attempt with 12 elements
     * reports 12.
     */
    private fun onLearnLaunchCourse(attempt: PlayerAttempt) {
        analytics.onLearnLaunchCourse(attempt.progress, attempt.elements.size, attempt.context)
    }

    /**
     * Both attemptCompletedElsewhere and attemptCompleted map to ATTEMPT_COMPLETED_ELSEWHERE, so
     * the two keys give the same result.
     */
    private fun Either<Response.Success, Throwable>.recoverBusinessErrors() = recoverBusinessError(
        "attemptCompletedElsewhere" to Response.Failure(Error.ATTEMPT_COMPLETED_ELSEWHERE),
        "attemptCompleted" to Response.Failure(Error.ATTEMPT_COMPLETED_ELSEWHERE),
        "alreadyCompletedProgram" to Response.Failure(Error.ALREADY_COMPLETED_PROGRAM),
        "attemptInProgressElsewhere" to Response.Failure(Error.ATTEMPT_IN_PROGRESS_ELSEWHERE),
        "notRunningProgram" to Response.Failure(Error.NOT_RUNNING_PROGRAM),
        "notMemberOfProgramSession" to Response.Failure(Error.NOT_MEMBER_OF_PROGRAM_SESSION),
        "programFinished" to Response.Failure(Error.PROGRAM_FINISHED),
        "maxDurationReached" to Response.Failure(Error.MAX_DURATION_REACHED)
    )
}
