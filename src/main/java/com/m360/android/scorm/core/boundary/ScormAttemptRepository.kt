/*
 * Declares suspend operations that read a SCORM attempt by media id and attempt id and that update
 * it either whole or only its data or last activity id. Failures are reported through the declared
 * exceptions, and the getter may return null.
 */
package com.m360.android.scorm.core.boundary

import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.exception.GetScormAttemptException
import com.m360.android.scorm.core.exception.UpdateScormAttemptException
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id

interface ScormAttemptRepository {
    @Throws(GetScormAttemptException::class)
    suspend fun getScormAttempt(scormId: Id<Media>, attemptId: String): ScormAttempt?
    @Throws(UpdateScormAttemptException::class)
    suspend fun updateScormAttempt(attemptId: String, scormAttempt: ScormAttempt)
    @Throws(UpdateScormAttemptException::class)
    suspend fun updateScormAttemptData(attemptId: String, data: String)
    @Throws(UpdateScormAttemptException::class)
    suspend fun updateScormAttemptLastActivityId(attemptId: String, lastActivityId: String)

}
