package com.m360.mobile.training.data.api

import kotlinx.serialization.Serializable

/**
 * Missing fields decode to null for open and an empty map for inSession.
 */
@Serializable
data class ApiCourseProgress(
    val open: Int? = null,
    val inSession: Map<String, Int> = mapOf(),
)
