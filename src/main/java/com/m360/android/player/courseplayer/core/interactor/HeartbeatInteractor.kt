/*
 * Performs one heartbeat for the current player attempt on the IO dispatcher and reduces the
 * outcome to Success, with spent and maximum time, or Failure with an Error code. The error picker
 * may end the call first. Otherwise a missing attempt fails, an inactive attempt returns its
 * stored spent time, and an active attempt goes to the heartbeater. Known business error ids from
 * the heartbeat become specific errors. Any other throwable is reported and becomes
 * FAILED_HEARTBEAT.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.error.recoverBusinessError
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class HeartbeatInteractor @Inject constructor(
    private val coursePlayerRepository: CoursePlayerRepository,
    private val heartbeater: Heartbeater,
    private val errorPicker: RandomErrorPicker,
) {

    suspend fun execute(): Response = withContext(Dispatchers.IO) {
        // A non-null pick returns before the attempt is read, so any Error value, including
        // FAILED_HEARTBEAT, can come from here without calling the heartbeater.
        errorPicker.pick(Error.values())?.let { return@withContext Response.Failure(it) }

        val attempt = getAttempt()
        if (attempt == null) return@withContext Response.Failure(Error.OUTSIDE_OF_PLAYER)

        // An inactive attempt is not sent to the heartbeater; its stored spentTime is returned
        // together with the configured maxTime.
        if (attempt.isActive.not()) {
            return@withContext Response.Success(attempt.spentTime, attempt.options.maxTime)
        }
        // The spent time returned by the heartbeater becomes Success. Listed business errors turn
        // into Failures, and only errors that stay unmatched are reported.
        heartbeater
            .heartbeat(attempt)
            .mapFirst { spentTime -> Response.Success(spentTime, attempt.options.maxTime) }
            .recoverBusinessErrors()
            .fold(
                onFirst = { it },
                onSecond = {
                    it.toM360Error().report()
                    Response.Failure(Error.FAILED_HEARTBEAT)
                },
            )
    }

    private fun getAttempt(): PlayerAttempt? {
        return coursePlayerRepository.getAttempt()
    }

    private fun Either<Response.Success, Throwable>.recoverBusinessErrors(): Either<Response, Throwable> {
        // Both "attemptCompletedElsewhere" and "attemptCompleted" map to
        // ATTEMPT_COMPLETED_ELSEWHERE, and unmatched throwables stay on the second side.
        return recoverBusinessError(
            "attemptCompletedElsewhere" to Response.Failure(Error.ATTEMPT_COMPLETED_ELSEWHERE),
            "attemptCompleted" to Response.Failure(Error.ATTEMPT_COMPLETED_ELSEWHERE),
            "alreadyCompletedProgram" to Response.Failure(Error.ALREADY_COMPLETED_PROGRAM),
            "attemptInProgressElsewhere" to Response.Failure(Error.ATTEMPT_IN_PROGRESS_ELSEWHERE),
            "notRunningProgram" to Response.Failure(Error.NOT_RUNNING_PROGRAM),
            "notMemberOfProgramSession" to Response.Failure(Error.NOT_MEMBER_OF_PROGRAM_SESSION),
            "programFinished" to Response.Failure(Error.PROGRAM_FINISHED),
            "maxDurationReached" to Response.Failure(Error.MAX_DURATION_REACHED),
        )
    }

    sealed class Response {
        data class Success(val spentTime: Long, val maxTime: Long) : Response()
        data class Failure(val error: Error) : Response()
    }

    /**
     * Every code is CRITICAL except FAILED_HEARTBEAT, which is MAJOR.
     */
    enum class Error(val errorLevel: ErrorLevel) {
        ATTEMPT_COMPLETED_ELSEWHERE(ErrorLevel.CRITICAL),
        ALREADY_COMPLETED_PROGRAM(ErrorLevel.CRITICAL),
        ATTEMPT_IN_PROGRESS_ELSEWHERE(ErrorLevel.CRITICAL),
        NOT_RUNNING_PROGRAM(ErrorLevel.CRITICAL),
        NOT_MEMBER_OF_PROGRAM_SESSION(ErrorLevel.CRITICAL),
        PROGRAM_FINISHED(ErrorLevel.CRITICAL),
        MAX_DURATION_REACHED(ErrorLevel.CRITICAL),
        OUTSIDE_OF_PLAYER(ErrorLevel.CRITICAL),
        FAILED_HEARTBEAT(ErrorLevel.MAJOR)
    }
}
