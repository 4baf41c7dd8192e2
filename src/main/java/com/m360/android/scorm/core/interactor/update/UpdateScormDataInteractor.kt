/*
 * Runs on the IO dispatcher and answers Success, with the updated attempt and its completion flag,
 * or Failure. The caller keeps the returned attempt as the base for the next commit. A save that
 * succeeds is followed by a heartbeat for the open course attempt. On completion, that attempt is
 * closed at most once per player session, guarded by the repository's closed-in-player flag.
 */
package com.m360.android.scorm.core.interactor.update

import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.exception.UpdateScormAttemptException
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Saves what the SCORM runtime commits. Online the raw data goes to the server, which keeps the
 * runtime data; offline it is applied to the stored attempt. When the content says it is completed,
 * the course attempt is closed.
 */
class UpdateScormDataInteractor @Inject constructor(
    private val scormAttemptRepository: ScormAttemptRepository,
    private val scormAttemptUpdater: ScormAttemptUpdater,
    private val playerAttemptCloser: PlayerAttemptCloser,
    private val coursePlayerRepository: CoursePlayerRepository,
    private val heartbeater: Heartbeater,
) {
    data class Request(val attemptId: String, val scormAttempt: ScormAttempt, val data: String)

    sealed class Response {
        data class Success(val scormAttempt: ScormAttempt, val isCompleted: Boolean) : Response()
        object Failure : Response()
    }

    suspend fun update(request: Request): Response = withContext(Dispatchers.IO) {
        // The new attempt is derived from the committed data before anything is saved. A null
        // result returns Failure with nothing written.
        val updated = scormAttemptUpdater.update(request.data, request.scormAttempt)
            ?: return@withContext Response.Failure
        try {
            try {
                // When the raw-data save throws UnsupportedOperationException, the whole updated
                // attempt is saved instead. Exceptions other than the two caught below reach the
                // caller.
                scormAttemptRepository.updateScormAttemptData(request.attemptId, request.data)
            } catch (e: UnsupportedOperationException) {
                scormAttemptRepository.updateScormAttempt(request.attemptId, updated)
            }
        } catch (e: UpdateScormAttemptException) {
            log(e, Logger.Level.ERROR)
            return@withContext Response.Failure
        } catch (e: IOException) {
            log(e, Logger.Level.ERROR)
            return@withContext Response.Failure
        }
        // Skipped when the player holds no course attempt.
        coursePlayerRepository.attempt?.let { heartbeater.heartbeat(it) }
        if (updated.completed) closeCourseAttempt()
        Response.Success(updated, updated.completed)
    }

    private suspend fun closeCourseAttempt() {
        // Without an open attempt there is nothing to close. The flag stops a second close once
        // one has succeeded.
        val attempt = coursePlayerRepository.attempt ?: return
        if (coursePlayerRepository.isAttemptClosedInPlayer) return
        // The attempt is moved to its last element before closing. coerceAtLeast keeps the index
        // at 0 when there are no elements and lastIndex is -1.
        val closing = attempt.updateAttemptForNewShownElement(attempt.elements.lastIndex.coerceAtLeast(0))
        playerAttemptCloser.close(closing).onFirst {
            coursePlayerRepository.isAttemptClosedInPlayer = true
        }
    }
}
