/*
 * Holds one classroom slot as Moshi decodes it from JSON, with @Json mapping wire keys onto Kotlin
 * names, such as "_id" to id and "virtual" to isVirtual.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Moshi's generated adapter fills medias and message with their defaults when their keys are
 * absent. The other properties have no defaults.
 */
@JsonClass(generateAdapter = true)
data class ApiClassroomSlot(
    @Json(name = "_id")
    val id: String,
    @Json(name = "classroomId")
    val classroomId: String,
    @Json(name = "company")
    val companyId: String,
    @Json(name = "startDate")
    val startDate: DateTime,
    @Json(name = "endDate")
    val endDate: DateTime,
    @Json(name = "location")
    val location: String,
    @Json(name = "medias")
    val medias: List<String> = emptyList(),
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "name")
    val name: String,
    @Json(name = "context")
    val context: ApiClassroomContext,
    @Json(name = "team")
    val team: List<String>,
    @Json(name = "virtual")
    val isVirtual: Boolean
)
