/*
 * Contract for closing a player attempt, yielding either the attempt's result or a Throwable when
 * closing fails.
 */
package com.m360.android.player.courseplayer.core.interactor.helper

import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.util.Either

interface PlayerAttemptCloser {
    /**
     * isFinished defaults to null, so callers may leave the finished state unspecified.
     */
    suspend fun close(
        playerAttempt: PlayerAttempt,
        isFinished: Boolean? = null
    ): Either<PlayerAttempt.Result, Throwable>
}
