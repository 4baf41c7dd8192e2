/*
 * Stores SCORM attempt templates that are looked up by media and user id but deleted by media id
 * alone. Save and delete report success as a Boolean, and the lookup may return null.
 */
package com.m360.android.scorm.core.boundary

import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

interface ScormAttemptTemplateRepository {
    suspend fun getScormAttemptTemplate(scormId: Id<Media>, userId: Id<User>): ScormAttempt?
    suspend fun saveScormAttemptTemplate(scormAttempt: ScormAttempt): Boolean
    suspend fun deleteScormAttemptTemplate(scormId: Id<Media>): Boolean
}
