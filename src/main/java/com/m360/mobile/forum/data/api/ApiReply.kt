/*
 * Serializable shape of a forum reply; mentions and attachment default to null when absent, while
 * likes must be present.
 */
package com.m360.mobile.forum.data.api

import com.m360.mobile.reactions.data.api.ApiLikes
import kotlinx.serialization.Serializable

@Serializable
data class ApiReply(
    val _id: String,
    val author: String,
    val self: String,
    val company: String,
    val modifiedAt: String,
    val mentions: List<ApiMention>? = null,
    val attachment: ApiAttachment? = null,
    val likes: ApiLikes,
)
