/*
 * Describes one forum reply as received from the API, for Moshi to map from JSON; id, author,
 * self, company, modifiedAt and likes are required, while mentions and attachment default to null
 * when absent.
 */
package com.m360.android.forum.data.api.entity

import com.m360.android.core.reactions.data.api.entity.ApiLikes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class ApiReply(
    @Json(name = "_id") val id: String,
    @Json(name = "author") val author: String,
    @Json(name = "self") val self: String,
    @Json(name = "company") val company: String,
    @Json(name = "modifiedAt") val modifiedAt: DateTime,
    @Json(name = "mentions") val mentions: List<ApiMention>? = null,
    @Json(name = "attachment") val attachment: ApiAttachment? = null,
    @Json(name = "likes") val likes: ApiLikes
)
