/*
 * Turns a stored template into a new ScormAttempt with no progress. Package structure and shared
 * state come from the template, and the user name comes from the constructor.
 */
package com.m360.android.scorm.data.realm.mapper

import com.m360.android.scorm.core.entity.Scorm
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.entity.ScormMedia
import com.m360.android.scorm.core.entity.ScormUser
import com.m360.android.scorm.data.realm.entity.RealmScormAttemptTemplate
import com.m360.mobile.util.toId

/**
 * userName is supplied per mapper instance because the template record holds no user.
 */
internal class RealmToModelScormAttemptTemplateMapper(private val userName: String?) {

    fun map(value: RealmScormAttemptTemplate): ScormAttempt {
        val scormUser = ScormUser(null, userName)
        val scorm = Scorm(
            version = value.version,
            title = value.title,
        )
        val media = ScormMedia(
            id = value.mediaId.toId(),
            companyId = value.companyId.toId(),
            scorm = scorm
        )

        // lastActivityId and score are null and completed is false, so every attempt built from a
        // template starts without progress.
        return ScormAttempt(
            user = scormUser,
            media = media,
            cam = value.cam,
            activities = value.activities,
            sharedObjectives = value.sharedObjectives,
            sharedData = value.sharedData,
            lastActivityId = null,
            score = null,
            completed = false,
        )
    }
}
