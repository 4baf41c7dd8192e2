package com.m360.android.search.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A user found by the search; the user's profile is read from the user repository.
 */
@JsonClass(generateAdapter = true)
data class ApiSearchResultUser(
    @Json(name = "_id") val id: String,
)
