/*
 * Describes one activity in a search response, mapped from JSON by Moshi; only the "_id" key is
 * required, and every other field defaults to null.
 */
package com.m360.android.search.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSearchResultActivity(
  @Json(name = "_id") val id: String,
  @Json(name = "name") val name: String? = null,
  @Json(name = "createdFor") val createdFor: String? = null,
  @Json(name = "courseId") val courseId: String? = null,
  @Json(name = "courseName") val courseName: String? = null,
  @Json(name = "collection") val collection: ApiActivityCollectionType? = null,
)
