/*
 * Serializable request options that pair a course id with its attempt context.
 */
package com.m360.mobile.attempt.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiGetAttemptOptions(
    val courseId: String,
    val contextKey: ApiAttemptContext
)
