package com.m360.android.scorm.core.entity

import com.squareup.moshi.JsonClass

/** The content aggregation model (organization tree) of a SCORM package, as stored with its attempt. */
@JsonClass(generateAdapter = true)
data class Cam(
    val children: List<Any>?,
)
