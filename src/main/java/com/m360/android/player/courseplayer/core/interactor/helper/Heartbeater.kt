/*
 * Two suspend calls for counting an attempt's time. Each returns its result on the first side of
 * the Either and a Throwable on the second, so callers handle failure as a value.
 */
package com.m360.android.player.courseplayer.core.interactor.helper

import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.util.Either

/** Counts the time spent in an attempt while it is played. */
interface Heartbeater {
    suspend fun startHeartbeat(attempt: PlayerAttempt): Either<Unit, Throwable>

    /** The attempt's whole spent time, in milliseconds, once this beat is counted. */
    suspend fun heartbeat(attempt: PlayerAttempt): Either<Long, Throwable>
}
