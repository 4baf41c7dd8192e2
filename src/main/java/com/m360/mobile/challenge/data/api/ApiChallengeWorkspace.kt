/*
 * Serializable payload grouping challenge id strings into pending, completed and created lists.
 */
package com.m360.mobile.challenge.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiChallengeWorkspace(
    val pendingChallenges: List<String>,
    val completedChallenges: List<String>,
    val createdChallenges: List<String>,
)
