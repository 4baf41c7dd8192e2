/*
 * Course modes, which Moshi decodes from their lowercase wire names.
 */
package com.m360.android.core.program.core.entity

import com.squareup.moshi.Json

enum class ApiCourseMode {
    @Json(name = "learning") LEARNING,
    @Json(name = "training") TRAINING,
    @Json(name = "examination") EXAMINATION,
    @Json(name = "challenge") CHALLENGE,
}
