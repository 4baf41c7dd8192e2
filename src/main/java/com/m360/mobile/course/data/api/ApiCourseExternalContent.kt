/*
 * Serializable payload holding an external platform, a launch URL and an optional mobile launch
 * URL.
 */
package com.m360.mobile.course.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiCourseExternalContent(
    val externalPlatform: String,
    val launchUrl: String,
    val mobileLaunchUrl: String? = null,
)
