/*
 * Serializable payload carrying a single visibility flag decoded from the API.
 */
package com.m360.mobile.course.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiCourseVisibility(
    val isVisible: Boolean,
)
