package com.m360.android.core.course.core.entity

/** A course played on another platform. */
data class ExternalContent(
    val externalPlatform: String,
    val url: String,
)
