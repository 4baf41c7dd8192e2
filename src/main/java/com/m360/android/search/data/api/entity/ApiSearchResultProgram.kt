package com.m360.android.search.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A program session found by the search; its author comes from the program's summary.
 */
@JsonClass(generateAdapter = true)
data class ApiSearchResultProgram(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "userSessionProgress") val progress: Int? = null,
)
