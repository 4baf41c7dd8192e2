/*
 * Holds one decoded search response: an optional count object and six result lists. Each list
 * defaults to empty when its key is absent, and the programs list reads the programSessions key.
 */
package com.m360.android.search.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSearchResults(
    @Json(name = "count") val count: ApiSearchResultsCount? = null,
    @Json(name = "courses") val courses: List<ApiSearchResultCourse> = emptyList(),
    @Json(name = "groups") val groups: List<ApiSearchResultGroup> = emptyList(),
    @Json(name = "programSessions") val programs: List<ApiSearchResultProgram> = emptyList(),
    @Json(name = "paths") val paths: List<ApiSearchResultPath> = emptyList(),
    @Json(name = "users") val users: List<ApiSearchResultUser> = emptyList(),
    @Json(name = "activities") val activities: List<ApiSearchResultActivity> = emptyList(),
)
