/*
 * Moshi-mapped SCORM user with a required "_id" and an optional "name".
 */
package com.m360.android.scorm.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiScormUser(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String?
)
