/*
 * Models one attempt as JSON, and Moshi uses ApiScormAttemptJsonAdapter for it. Every field is
 * nullable. The fields cam, activities, sharedObjectives and sharedData stay untyped Any? values,
 * and completed is kept as a string rather than a boolean.
 */
package com.m360.android.scorm.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiScormAttempt(
    @Json(name = "user")
    val user: ApiScormUser?,

    @Json(name = "media")
    val media: ApiScormMedia?,

    @Json(name = "cam")
    val cam: Any?,

    @Json(name = "activities")
    val activities: Any?,

    @Json(name = "sharedObjectives")
    val sharedObjectives: Any?,

    @Json(name = "sharedData")
    val sharedData: Any?,

    @Json(name = "lastActivityId")
    val lastActivityId: String?,

    @Json(name = "completed")
    val completed: String?
)
