/*
 * Per-category result totals from a search response, each defaulting to zero when its key is
 * absent, with programs read from the programSessions key.
 */
package com.m360.android.search.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSearchResultsCount(
    @Json(name = "courses") val courses: Int = 0,
    @Json(name = "groups") val groups: Int = 0,
    @Json(name = "programSessions") val programs: Int = 0,
    @Json(name = "paths") val paths: Int = 0,
    @Json(name = "users") val users: Int = 0,
    @Json(name = "activities") val activities: Int = 0,
)
