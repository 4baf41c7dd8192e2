/*
 * Describes the JSON body sent for a post. Target, self and mentions are non-null, the course,
 * session, group and attachment references are nullable strings, and the three flags default to
 * false.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostArgs(
    @Json(name = "target")
    val target: Target,

    @Json(name = "self")
    val self: String,

    @Json(name = "attachment")
    val attachment: String?,

    @Json(name = "course")
    val course: String?,

    @Json(name = "programSession")
    val programSession: String?,

    @Json(name = "group")
    val group: String?,

    @Json(name = "mentions")
    val mentions: List<ApiMention>,

    @Json(name = "channel")
    val channel: Boolean = false,

    @Json(name = "sendMail")
    val sendMail: Boolean = false,

    @Json(name = "isPinned")
    val isPinned: Boolean = false
) {
    /**
     * Identifies the object being posted on by its "_id" and a collection name, both required
     * strings.
     */
    @JsonClass(generateAdapter = true)
    class Target(
        @Json(name = "_id")
        val id: String,

        @Json(name = "collection")
        val collection: String
    )
}
