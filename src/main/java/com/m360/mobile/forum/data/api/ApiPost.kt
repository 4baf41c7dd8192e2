/*
 * Kotlinx-serializable model of a forum post from the API. With default Json settings, nullable
 * fields without defaults, such as replies and target, must still be present in the input.
 */
package com.m360.mobile.forum.data.api

import com.m360.mobile.reactions.data.api.ApiLikes
import kotlinx.serialization.Serializable

@Serializable
data class ApiPost(
    val _id: String,
    val author: String,
    val company: String,
    val group: Group? = null,
    val self: String,
    val likes: ApiLikes,
    val replies: List<ApiReply>?,
    val attachment: ApiAttachment? = null,
    val mentions: List<ApiMention>? = null,
    val modifiedAt: String,
    val target: Target?
) {
    @Serializable
    data class Group(
        val _id: String
    )
    /**
     * collection is nullable, so a target can carry only an _id.
     */
    @Serializable
    data class Target(
        val _id: String,
        val collection: String?
    )
}
