/*
 * Closes a player attempt offline by loading the cached attempt, computing its result against the
 * minimum score and storing a finished copy with a trimmed last time log. When that succeeds, it
 * also marks the course finished in the offline program and asks the offline service to sync
 * attempts. A failed cache lookup goes straight through as the Second branch, and neither side
 * effect runs.
 */
package com.m360.android.player.courseplayer.data.offline

import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.offline.core.boundary.OfflineServiceLauncher
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.android.player.courseplayer.data.mapper.toEntity
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.math.max

class OfflinePlayerAttemptCloser @Inject constructor(
    private val attemptRepository: AttemptRepository,
    private val attemptResultCalculator: AttemptResultCalculator,
    private val offlineServiceLauncher: OfflineServiceLauncher,
    private val programRepository: ProgramRepository,
) : PlayerAttemptCloser {

    override suspend fun close(playerAttempt: PlayerAttempt, isFinished: Boolean?):
        Either<PlayerAttempt.Result, Throwable> {
        val attemptId = playerAttempt.id.toId<Attempt>()

        // The attempt and its result travel together as a pair, so the stored copy and the
        // returned result come from the same calculation.
        val either = attemptRepository.getCachedAttempt(attemptId)
            .map { attempt -> attempt to attemptResultCalculator.calculate(attempt, playerAttempt.options.minScore) }
            .map { (attempt, result) -> getClosedAttempt(attempt, playerAttempt, result) to result }
            .onFirst { (attempt, _) -> attemptRepository.storeAttempt(attempt) }

        // The program update and the sync start only after the closed attempt has been stored.
        if (either is Either.First) {
            finishAttemptInProgram(playerAttempt, either.value.second)
            offlineServiceLauncher.syncAttempts()
        }

        return either.map { (_, result) -> result.toEntity() }
    }

    /**
     * The player's progress replaces the cached progress, and the attempt is always marked
     * finished.
     */
    private fun getClosedAttempt(attempt: Attempt, playerAttempt: PlayerAttempt, result: Attempt.Result) =
        attempt.copy(
            progress = playerAttempt.progress,
            result = result,
            offlineTimeLogs = fixingOverflow(attempt.offlineTimeLogs, playerAttempt),
            finished = true,
        )

    // Cuts the time spent beyond the max time from the last time log, keeping it at least 1 ms long.
    private fun fixingOverflow(timeLogs: List<Attempt.TimeLog>, attempt: PlayerAttempt): List<Attempt.TimeLog> {
        // Overflow is how far the spent time goes past the max time. For example, 130000 spent
        // with a 120000 max gives 10000, and anything at or under the max gives 0.
        fun overflow(): Long {
            val result = attempt.spentTime - attempt.options.maxTime
            return max(0L, result)
        }
        fun correctedTimeLogEndedAt(lastTimeLog: Attempt.TimeLog): Timestamp {
            // Say the last log starts at 1000 and ends at 5000. An overflow of 10000 gives -5000,
            // so the floor of startedAt + 1 wins and the result is 1001.
            val endedAt = max(
                lastTimeLog.startedAt.milliseconds + 1L,
                lastTimeLog.endedAt.milliseconds - overflow(),
            )
            return Timestamp(endedAt)
        }
        // An empty list comes back unchanged. Otherwise the copy keeps every earlier log and swaps
        // in the corrected last one.
        return timeLogs
            .lastOrNull()
            ?.let { correctedTimeLogEndedAt(it) }
            ?.let { endedAt ->
                timeLogs.toMutableList().apply {
                    removeAt(lastIndex)
                    add(timeLogs.last().copy(endedAt = endedAt))
                }
            } ?: timeLogs
    }

    /**
     * programId is null unless the context is a program context; courseId is read from any
     * context.
     */
    private fun finishAttemptInProgram(attempt: PlayerAttempt, result: Attempt.Result) {
        programRepository.finishCourseInOfflineProgram(
            programId = (attempt.context as? AttemptContext.Program)?.programSessionId?.raw,
            courseId = attempt.context.courseId.raw,
            userId = attempt.userId,
            result = result.toApiModuleResult(),
        )
    }

    /**
     * Each attempt result maps to the API result of the same name.
     */
    private fun Attempt.Result.toApiModuleResult() = when (this) {
        Attempt.Result.RETRY -> ApiModuleResult.RETRY
        Attempt.Result.FAILED -> ApiModuleResult.FAILED
        Attempt.Result.WAIT -> ApiModuleResult.WAIT
        Attempt.Result.SUCCESS -> ApiModuleResult.SUCCESS
        Attempt.Result.PROGRAM_ENDED -> ApiModuleResult.PROGRAM_ENDED
        Attempt.Result.FREE_ATTEMPT_MODULE -> ApiModuleResult.FREE_ATTEMPT_MODULE
        Attempt.Result.OFFLINE_ATTEMPT_MODULE_SUCCESS -> ApiModuleResult.OFFLINE_ATTEMPT_MODULE_SUCCESS
    }
}
