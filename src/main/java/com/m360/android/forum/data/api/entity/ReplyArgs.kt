/*
 * Holds the self value, an optional attachment and the mentions list, which ReplyArgsJsonAdapter
 * reads and writes under the same JSON names.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyArgs(
    @Json(name = "self")
    val self: String,
    @Json(name = "attachment")
    val attachment: String?,
    @Json(name = "mentions")
    val mentions: List<ApiMention>,
)
