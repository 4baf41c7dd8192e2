/*
 * Holds one forum target as read from JSON. Only the "_id" key is required. Every other key maps
 * to a nullable field that defaults to null when absent, so partial objects still parse.
 */
package com.m360.android.forum.data.api.entity

import com.m360.android.core.reactions.data.api.entity.ApiLikes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementForumTarget(
    @Json(name = "_id")
    val id: String,

    @Json(name = "author")
    val author: String? = null,

    @Json(name = "createdFor")
    val createdFor: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "body")
    val body: String? = null,

    @Json(name = "collection")
    val collection: ApiPostCollectionType? = null,

    @Json(name = "likes")
    val likes: ApiLikes? = null
)
