/*
 * Maps the _id, author and name JSON keys to properties; only _id has no default and must be
 * present.
 */
package com.m360.android.search.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSearchResultPath(
    @Json(name = "_id")
    val id: String,

    @Json(name = "author")
    val authorId: String? = null,

    @Json(name = "name")
    val name: String? = null
)
