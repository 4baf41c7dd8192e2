/*
 * Builds the Realm template for a ScormAttempt from the same ids, package and shared-state fields
 * as the attempt record, but without user name, last activity, score or completion.
 */
package com.m360.android.scorm.data.realm.mapper

import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.data.realm.entity.RealmScormAttemptTemplate

internal class ModelToRealmScormAttemptTemplateMapper {

    fun map(value: ScormAttempt): RealmScormAttemptTemplate? {
        val mediaId = value.media?.id
        val companyId = value.media?.companyId

        // A missing media, media id or company id returns null.
        if (mediaId == null || companyId == null) {
            return null
        }

        return RealmScormAttemptTemplate(
            mediaId = mediaId.raw,
            companyId = companyId.raw,
            version = value.media!!.scorm?.version,
            title = value.media!!.scorm?.title,
            cam = value.cam,
            activities = value.activities,
            sharedObjectives = value.sharedObjectives,
            sharedData = value.sharedData
        )
    }
}
