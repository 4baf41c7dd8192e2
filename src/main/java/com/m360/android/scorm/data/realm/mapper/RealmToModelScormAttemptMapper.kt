/*
 * Rebuilds a domain ScormAttempt from a stored RealmScormAttempt, restoring the progress fields as
 * stored and reconstructing the nested media from the flat columns.
 */
package com.m360.android.scorm.data.realm.mapper

import com.m360.android.scorm.core.entity.Scorm
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.entity.ScormMedia
import com.m360.android.scorm.core.entity.ScormUser
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt
import com.m360.mobile.util.toId

internal class RealmToModelScormAttemptMapper {

    fun map(value: RealmScormAttempt): ScormAttempt {
        return ScormAttempt(
            user = ScormUser(null, value.userName),
            media = scormMedia(value),
            cam = value.cam,
            activities = value.activities,
            sharedObjectives = value.sharedObjectives,
            sharedData = value.sharedData,
            lastActivityId = value.lastActivityId,
            score = value.score,
            completed = value.completed
        )
    }

    /**
     * Reverses the flattening done by ModelToRealmScormAttemptMapper: raw id strings go back
     * through toId, and version and title are regrouped into a Scorm.
     */
    private fun scormMedia(realmScormAttempt: RealmScormAttempt) =
        ScormMedia(
            id = realmScormAttempt.mediaId.toId(),
            companyId = realmScormAttempt.companyId.toId(),
            scorm = Scorm(
                version = realmScormAttempt.version,
                title = realmScormAttempt.title,
            )
        )
}
