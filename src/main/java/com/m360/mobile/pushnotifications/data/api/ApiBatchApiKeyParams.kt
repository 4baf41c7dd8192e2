/*
 * Serializable request body that pairs a token with a service name.
 */
package com.m360.mobile.pushnotifications.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiBatchApiKeyParams(
    val token: String,
    val service: String,
)
