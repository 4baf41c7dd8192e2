/*
 * Moshi models for one module of a program session as the server sends it. Every field except type
 * has a default, so a missing key yields null, zero, false or an empty list, while a missing type
 * fails parsing with the generated adapter. The JSON key synchronousEvent lands in
 * classroomSlotId. condition is the value ModuleMapper stores as the minimum score for success.
 */
package com.m360.android.core.program.data.api.entity

import com.m360.android.core.program.core.entity.ApiCourseMode
import com.m360.android.core.program.core.entity.ApiModuleType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * A module of a program session: a course, a classroom or webinar slot (synchronousEvent), an
 * assessment, an email or a certificate. url is a webinar's address, address a classroom's.
 */
@JsonClass(generateAdapter = true)
data class ApiModule(
    @Json(name = "course") val course: String? = null,
    @Json(name = "mode") val mode: ApiCourseMode? = null,
    @Json(name = "maxDuration") val maxDuration: Int = 0,
    @Json(name = "minDuration") val minDuration: Int = 0,
    @Json(name = "condition") val condition: Double = 0.0,
    @Json(name = "classroomId") val classroomId: String? = null,
    @Json(name = "synchronousEvent") val classroomSlotId: String? = null,
    @Json(name = "type") val type: ApiModuleType,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "startDate") val startDate: DateTime? = null,
    @Json(name = "endDate") val endDate: DateTime? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "geocode") val geocode: ApiGeocode? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "team") val team: List<String>? = null,
    @Json(name = "canBeOffline") val canBeOffline: Boolean = false,
    @Json(name = "medias") val medias: List<String> = emptyList(),
)

/**
 * Coordinates stay strings as received and both may be null; ModuleMapper copies them unchanged
 * into Geocode.
 */
@JsonClass(generateAdapter = true)
data class ApiGeocode(
    @Json(name = "lat") val lat: String? = null,
    @Json(name = "lng") val lng: String? = null,
)
