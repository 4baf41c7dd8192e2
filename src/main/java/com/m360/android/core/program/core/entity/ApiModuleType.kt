/*
 * Module kinds, which Moshi decodes from their wire names. DetailedModule.type is nullable, so a
 * module may have no type.
 */
package com.m360.android.core.program.core.entity

import com.squareup.moshi.Json

enum class ApiModuleType {
    @Json(name = "course") COURSE,
    @Json(name = "classroom") CLASSROOM,
    @Json(name = "webinar") WEBINAR,
    @Json(name = "synchronousEvent") SYNCHRONOUS_EVENT,
    @Json(name = "assessment") ASSESSMENT,
    @Json(name = "email") EMAIL,
    @Json(name = "certificationPdf") CERTIFICATION_PDF,
}
