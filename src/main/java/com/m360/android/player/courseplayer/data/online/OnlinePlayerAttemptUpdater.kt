/*
 * Pushes the attempt's progress and last played element to the repository's updateAttempt, and
 * returns that call's success or failure as it is.
 */
package com.m360.android.player.courseplayer.data.online

import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptUpdater
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.toId
import javax.inject.Inject

/** PUT attempts/{id} with the last element shown and the progress. */
class OnlinePlayerAttemptUpdater @Inject constructor(
    private val attemptRepository: AttemptRepository,
) : PlayerAttemptUpdater {
    override suspend fun update(attempt: PlayerAttempt): Either<Unit, Throwable> {
        // Before any element has been played there is nothing to send. The call then reports
        // success without reaching the repository, so progress alone is never pushed.
        val lastPlayedElementId = attempt.lastPlayedElementId ?: return Success(Unit)
        return attemptRepository.updateAttempt(
            attempt.id.toId(),
            AttemptProgressUpdate(lastPlayedCourseElementId = lastPlayedElementId.toId(), progress = attempt.progress),
        )
    }
}
