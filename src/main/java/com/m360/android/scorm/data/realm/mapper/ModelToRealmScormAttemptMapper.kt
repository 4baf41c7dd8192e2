/*
 * Converts a domain ScormAttempt into its Realm record. The media is flattened into raw media and
 * company ids plus the package version and title, and the user name, navigation and progress
 * fields are copied.
 */
package com.m360.android.scorm.data.realm.mapper

import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt

internal class ModelToRealmScormAttemptMapper {

    fun map(value: ScormAttempt): RealmScormAttempt? {
        val mediaId = value.media?.id
        val companyId = value.media?.companyId

        // Both ids are required to build the record, so a missing media, media id or company id
        // yields null.
        if (mediaId == null || companyId == null) {
            return null
        }

        return RealmScormAttempt(
            mediaId = mediaId.raw,
            companyId = companyId.raw,
            version = value.media!!.scorm?.version,
            title = value.media!!.scorm?.title,
            cam = value.cam,
            activities = value.activities,
            sharedObjectives = value.sharedObjectives,
            sharedData = value.sharedData,
            userName = value.user?.name,
            lastActivityId = value.lastActivityId,
            score = value.score,
            completed = value.completed
        )
    }
}
