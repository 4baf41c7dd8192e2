package com.m360.android.scorm.core.entity

import com.squareup.moshi.JsonClass

/** The learner as the SCORM runtime sees them (cmi.core.student_id / student_name). */
@JsonClass(generateAdapter = true)
data class ScormUser(
    val id: String?,
    val name: String?,
)
