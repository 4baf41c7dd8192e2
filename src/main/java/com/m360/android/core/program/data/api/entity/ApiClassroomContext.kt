package com.m360.android.core.program.data.api.entity

import com.m360.android.core.program.core.entity.ApiClassroomContextType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Classroom context read from JSON, holding a type and an id taken from the "_id" key, with a
 * generated Moshi adapter.
 */
@JsonClass(generateAdapter = true)
data class ApiClassroomContext(
    @Json(name = "type")
    val type: ApiClassroomContextType,
    @Json(name = "_id")
    val id: String
)
