/*
 * Holds a package's version and title as read from JSON; either may be null when the key is
 * absent.
 */
package com.m360.android.scorm.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiScorm(
    @Json(name = "version")
    val version: String?,

    @Json(name = "title")
    val title: String?,
)
