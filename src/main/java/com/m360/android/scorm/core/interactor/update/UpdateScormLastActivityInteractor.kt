/*
 * Runs the save on the IO dispatcher and turns its outcome into a Boolean. It gives true once the
 * repository call returns, and false after logging a store or network error. Any other exception
 * reaches the caller.
 */
package com.m360.android.scorm.core.interactor.update

import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.exception.UpdateScormAttemptException
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Saves the SCORM activity the learner is on, so that the next launch resumes there. */
class UpdateScormLastActivityInteractor @Inject constructor(
    private val scormAttemptRepository: ScormAttemptRepository,
) {
    suspend fun update(attemptId: String, lastActivityId: String): Boolean = withContext(Dispatchers.IO) {
        try {
            scormAttemptRepository.updateScormAttemptLastActivityId(attemptId, lastActivityId)
            true
        } catch (e: UpdateScormAttemptException) {
            log(e, Logger.Level.ERROR)
            false
        } catch (e: IOException) {
            log(e, Logger.Level.ERROR)
            false
        }
    }
}
