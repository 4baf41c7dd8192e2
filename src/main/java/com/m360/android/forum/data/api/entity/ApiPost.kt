/*
 * Moshi reads a forum post's JSON into ApiPost, with the group and the target as nested objects of
 * their own classes. Every field named here must be present unless it is nullable. modifiedAt
 * needs a DateTime adapter registered with the Moshi instance, since Moshi has none built in for
 * Joda types.
 */
package com.m360.android.forum.data.api.entity

import com.m360.android.core.reactions.data.api.entity.ApiLikes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * A post of a forum as the backend sends it, with its replies. group, replies, attachment,
 * mentions and target may be absent.
 */
@JsonClass(generateAdapter = true)
data class ApiPost(
    @Json(name = "_id") val id: String,
    @Json(name = "author") val author: String,
    @Json(name = "company") val company: String,
    @Json(name = "group") val group: Group? = null,
    @Json(name = "self") val self: String,
    @Json(name = "likes") val likes: ApiLikes,
    @Json(name = "replies") val replies: List<ApiReply>?,
    @Json(name = "attachment") val attachment: ApiAttachment? = null,
    @Json(name = "mentions") val mentions: List<ApiMention>? = null,
    @Json(name = "modifiedAt") val modifiedAt: DateTime,
    @Json(name = "target") val target: Target?,
) {
    /**
     * Only the group's _id is read; Moshi skips any other field of the group object.
     */
    @JsonClass(generateAdapter = true)
    data class Group(@Json(name = "_id") val id: String)

    @JsonClass(generateAdapter = true)
    data class Target(
        @Json(name = "_id") val id: String,
        @Json(name = "collection") val collection: ApiPostCollectionType?,
    )
}
