/*
 * Turns an ApiScormAttempt into the core ScormAttempt. The nested SCORM state (cam, activities,
 * shared objectives, shared data) is re-serialized to JSON strings. User and media are copied into
 * core types, or become null when absent. The completion flag comes from the constructor rather
 * than from the attempt, and score is always left null.
 */
package com.m360.android.scorm.data.api.mapper

import com.m360.android.scorm.core.entity.Scorm
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.entity.ScormMedia
import com.m360.android.scorm.core.entity.ScormUser
import com.m360.android.scorm.data.api.entity.ApiScormAttempt
import com.m360.mobile.util.toId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

internal class ApiToModelScormAttemptMapper(private val isScormCompleted: Boolean) {

    fun map(value: ApiScormAttempt): ScormAttempt {
        // A fresh Moshi with no custom adapters is built on every map call.
        val moshi = Moshi.Builder().build()
        val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java)

        // The list order must match the indices 0 to 3 read below. Reordering it would swap the
        // stored JSON between fields.
        val serializedProperties = listOf(
            value.cam,
            value.activities,
            value.sharedObjectives,
            value.sharedData
        ).map(anyAdapter::toJson)

        return ScormAttempt(
            user = scormUser(value),
            media = scormMedia(value),
            cam = serializedProperties[0],
            activities = serializedProperties[1],
            sharedObjectives = serializedProperties[2],
            sharedData = serializedProperties[3],
            lastActivityId = value.lastActivityId,
            score = null,
            completed = isScormCompleted
        )
    }

    /**
     * A missing user gives a null ScormUser, and otherwise both fields are copied unchanged.
     */
    private fun scormUser(apiScormAttempt: ApiScormAttempt): ScormUser? {
        val apiScormUser = apiScormAttempt.user ?: return null
        return ScormUser(
            id = apiScormUser.id,
            name = apiScormUser.name
        )
    }

    /**
     * Each media field is converted on its own, so a null id, companyId or scorm stays null
     * without discarding the rest.
     */
    private fun scormMedia(apiScormAttempt: ApiScormAttempt): ScormMedia? {
        val apiScormMedia = apiScormAttempt.media ?: return null
        return ScormMedia(
            id = apiScormMedia.id?.toId(),
            companyId = apiScormMedia.companyId?.toId(),
            scorm = apiScormMedia.scorm?.let { Scorm(version = it.version, title = it.title) }
        )
    }
}
