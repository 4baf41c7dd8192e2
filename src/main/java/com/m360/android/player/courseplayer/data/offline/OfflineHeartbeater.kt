/*
 * Both entry points go through updateTimeLogs, which reads the cached attempt, rewrites its
 * offlineTimeLogs with the given function, stores it back and yields its globalTime.
 * startHeartbeat appends a zero-length log. heartbeat stretches the last log to now, then closes
 * the attempt through OfflinePlayerAttemptCloser once the limit is reached.
 */
package com.m360.android.player.courseplayer.data.offline

import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.map
import com.m360.mobile.util.toId
import javax.inject.Inject

/**
 * Counts time offline in the cached attempt's time logs: a beat starts a log, each later beat
 * extends the last one to now. Once the attempt's maximum time is spent, it is closed.
 */
class OfflineHeartbeater @Inject constructor(
    private val attemptRepository: AttemptRepository,
    private val playerAttemptCloser: OfflinePlayerAttemptCloser,
) : Heartbeater {

    override suspend fun startHeartbeat(attempt: PlayerAttempt): Either<Unit, Throwable> {
        // An inactive attempt never touches storage.
        if (!attempt.isActive) return Success(Unit)
        val now = Timestamp(System.currentTimeMillis())
        // Starting reports only success or the failure of the read or the store, so the spent time
        // is dropped here.
        return updateTimeLogs(attempt) { it + Attempt.TimeLog(startedAt = now, endedAt = now) }.map { }
    }

    override suspend fun heartbeat(attempt: PlayerAttempt): Either<Long, Throwable> {
        if (!attempt.isActive) return Success(attempt.spentTime)
        val now = Timestamp(System.currentTimeMillis())
        return updateTimeLogs(attempt) { logs ->
            val last = logs.lastOrNull() ?: return@updateTimeLogs listOf(Attempt.TimeLog(startedAt = now, endedAt = now))
            // Only endedAt moves. A log started at 1000 and then beaten at 31000 and 61000 stays
            // one log from 1000 to 61000, rather than a new log per beat.
            logs.dropLast(1) + last.copy(endedAt = now)
        }.flatMap { spentTime ->
            val maxTime = attempt.options.maxTime
            // A maxTime of 0 or below means no limit. With maxTime 600, a spent time of 600 or
            // more closes the attempt.
            if (maxTime > 0 && spentTime >= maxTime) {
                // The attempt is copied with the fresh spentTime so that the closer sees the final
                // time. A close failure is returned in place of the time.
                playerAttemptCloser.close(attempt.copy(spentTime = spentTime)).map { spentTime }
            } else {
                Success(spentTime)
            }
        }
    }

    private suspend fun updateTimeLogs(
        attempt: PlayerAttempt,
        update: (List<Attempt.TimeLog>) -> List<Attempt.TimeLog>,
    ): Either<Long, Throwable> =
        attemptRepository.getCachedAttempt(attempt.id.toId()).flatMap { cached ->
            val updated = cached.copy(offlineTimeLogs = update(cached.offlineTimeLogs))
            // Yields the stored attempt's globalTime, which heartbeat compares with maxTime. A
            // failed read or store stops the chain here.
            attemptRepository.storeAttempt(updated).map { updated.globalTime }
        }
}
