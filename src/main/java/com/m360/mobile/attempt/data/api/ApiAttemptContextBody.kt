/*
 * Serializable request body with a course, its attempt context, and optional session and challenge
 * ids.
 */
package com.m360.mobile.attempt.data.api

import kotlinx.serialization.Serializable

@Serializable
class ApiAttemptContextBody(
    val course: String,
    val contextKey: ApiAttemptContext,
    val programSession: String? = null,
    val challengeId: String? = null,
)
