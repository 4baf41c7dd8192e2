/*
 * Moshi reads a course played elsewhere from its externalPlatform and url keys.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.Json

data class ApiExternalContent(
    @Json(name = "externalPlatform")
    val externalPlatform: String,
    @Json(name = "url")
    val url: String,
)
