/*
 * Serializable course context for attempt API payloads, with a required context key and optional
 * attempt identifiers and path settings.
 */
package com.m360.mobile.attempt.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiCourseContext(
    val contextKey: ApiAttemptContext,
    val freeAttempt: String? = null,
    val attempt: String? = null,
    val pathContext: PathContext? = null,
) {
    /**
     * Nested path settings, where a missing attemptsLimit decodes to null.
     */
    @Serializable
    data class PathContext(
        val pathId: String,
        val linear: Boolean,
        val sessionId: String,
        val attemptsLimit: Int? = null,
    )
}
