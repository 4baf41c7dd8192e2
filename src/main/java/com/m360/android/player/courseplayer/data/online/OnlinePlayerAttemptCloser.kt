/*
 * Closes an attempt through the repository's closeAttempt and converts what comes back with
 * toEntity, computing no result locally; a failed call is passed on unchanged.
 */
package com.m360.android.player.courseplayer.data.online

import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.android.player.courseplayer.data.mapper.toEntity
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.util.Either
import com.m360.mobile.util.toId
import javax.inject.Inject

/** PUT attempts/close/{id}: the server computes the attempt's result. */
class OnlinePlayerAttemptCloser @Inject constructor(
    private val attemptRepository: AttemptRepository,
) : PlayerAttemptCloser {
    /**
     * A null isFinished counts as finished. The attempt is marked as part of a program only when
     * its context is AttemptContext.Program, and the current progress is sent along.
     */
    override suspend fun close(playerAttempt: PlayerAttempt, isFinished: Boolean?): Either<PlayerAttempt.Result, Throwable> =
        attemptRepository.closeAttempt(
            playerAttempt.id.toId(),
            AttemptClosing(
                isPartOfProgram = playerAttempt.context is AttemptContext.Program,
                isFinished = isFinished ?: true,
                progress = playerAttempt.progress,
            ),
        ).map { it.toEntity() }
}
