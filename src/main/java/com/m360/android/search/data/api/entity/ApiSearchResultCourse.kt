/*
 * Describes one course in a search response, mapped from JSON by Moshi; "_id" is required, name
 * and author default to null, and mobileFriendly defaults to true when its key is absent.
 */
package com.m360.android.search.data.api.entity

import com.m360.android.core.course.data.api.entity.ApiCourseProgress
import com.m360.android.core.course.data.api.entity.ApiExternalContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSearchResultCourse(
  @Json(name = "_id") val id: String,
  @Json(name = "name") val name: String? = null,
  @Json(name = "author") val authorId: String? = null,
  @Json(name = "mobileFriendly") val mobileFriendly: Boolean = true,
  @Json(name = "userCourseProgress") val progress: ApiCourseProgress?,
  @Json(name = "externalContent") val externalContent: ApiExternalContent?
)
