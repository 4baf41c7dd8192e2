/*
 * Holds a response with an optional betterGroup id and the users and groups offered for mentions;
 * a missing key gives null or an empty list.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetterGroupResponse(
    @Json(name = "betterGroup") val betterGroupId: String? = null,
    @Json(name = "users") val availableUserMentions: List<Mention> = emptyList(),
    @Json(name = "groups") val availableGroupMentions: List<Mention> = emptyList()
) {
    /**
     * When disabled is absent, it defaults to false.
     */
    @JsonClass(generateAdapter = true)
    data class Mention(
        @Json(name = "_id") val id: String,
        @Json(name = "disabled") val disabled: Boolean = false
    )
}
