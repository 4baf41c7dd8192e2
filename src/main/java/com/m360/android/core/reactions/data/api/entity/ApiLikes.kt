package com.m360.android.core.reactions.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The likes of a post or reply: how many, whether the user liked it, and who did. */
@JsonClass(generateAdapter = true)
data class ApiLikes(
    @Json(name = "_id") val id: String,
    @Json(name = "reactorCount") val count: Int,
    @Json(name = "status") val status: Boolean,
    @Json(name = "collection") val collection: String = "",
    @Json(name = "likers") val likingUserIds: List<String> = emptyList(),
)
