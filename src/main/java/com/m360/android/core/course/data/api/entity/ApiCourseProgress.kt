package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.Json

/** A user's progress in a course: a percentage while running, then whether it succeeded. */
data class ApiCourseProgress(
    @Json(name = "progress")
    val progress: Int? = null,
    @Json(name = "completed")
    val completed: Boolean = false,
    @Json(name = "success")
    val success: Boolean? = null,
)
