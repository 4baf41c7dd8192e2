/*
 * Describes an attachment as read from JSON by Moshi: the "_id" and "author" keys are required,
 * every other field is nullable and defaults to null, and the "thumbnail" key maps to
 * thumbnailUrl.
 */
package com.m360.android.forum.data.api.entity

import com.m360.android.core.courseelement.core.entity.ApiMedia360Type
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAttachment(
    @Json(name = "_id") val id: String,
    @Json(name = "author") val author: String,
    @Json(name = "company") val company: String? = null,
    @Json(name = "type") val type: ApiMedia360Type? = null,
    @Json(name = "extension") val extension: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "downloadable") val downloadable: Boolean? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "thumbnail") val thumbnailUrl: String? = null,
    @Json(name = "self") val self: String? = null,
)
