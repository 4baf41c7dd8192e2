/*
 * Serializable record of whether a path step is accessible; the other three fields are optional
 * and default to null when absent.
 */
package com.m360.mobile.path.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiPathStepAccessibility(
    val step: ApiPathTracking.Step,
    val accessible: Boolean,
    val sessionId: String? = null,
    val reason: String? = null,
    val remainingAttempts: Int? = null,
)
