/*
 * Moshi-mapped SCORM media record whose JSON keys "_id", "company" and "scorm" may each be null or
 * absent.
 */
package com.m360.android.scorm.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiScormMedia(
    @Json(name = "_id") val id: String?,
    @Json(name = "company") val companyId: String?,
    @Json(name = "scorm") val scorm: ApiScorm?
)
