/*
 * Holds a forum's posts plus an optional target and bestGroup; every property has a default, so
 * any key may be absent.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementForum(
  @Json(name = "posts") val posts: List<ApiPost> = emptyList(),
  @Json(name = "target") val target: ElementForumTarget? = null,
  @Json(name = "bestGroup") val bestGroup: ApiBestGroup? = null
)
