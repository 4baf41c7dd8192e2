/*
 * Moshi maps the wire strings programSession and pathSession onto these constants.
 */
package com.m360.android.core.program.core.entity

import com.squareup.moshi.Json

/** What a classroom slot belongs to. */
enum class ApiClassroomContextType {
    @Json(name = "programSession") PROGRAM_SESSION,
    @Json(name = "pathSession") PATH_SESSION,
}
