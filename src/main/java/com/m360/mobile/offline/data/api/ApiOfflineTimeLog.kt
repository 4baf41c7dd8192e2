/*
 * Serializable span of offline time, with start and end kept as timestamp strings.
 */
package com.m360.mobile.offline.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiOfflineTimeLog(
    val started: String, // Timestamp
    val ended: String, // Timestamp
)
