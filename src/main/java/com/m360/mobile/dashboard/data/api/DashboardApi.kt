/*
 * Calls the dashboard HTTP endpoints with a Ktor client on relative paths and declares the JSON
 * shapes they exchange. List responses decode straight into ApiMySession and ApiUserProgress.
 */
package com.m360.mobile.dashboard.data.api

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import kotlinx.serialization.Serializable

class DashboardApi(private val client: HttpClient) {

    suspend fun getMySessions(): List<ApiMySession> = client.get("dashboard/sessions/mine")

    suspend fun getUsersProgress(sessionId: String): List<ApiUserProgress> =
        client.get("dashboard/sessions/$sessionId/usersProgress")

    suspend fun sendReminder(sessionId: String, userIds: List<String>) {
        // post<Unit> discards the response body, and the user ids are sent as an ApiReminder under
        // a users key.
        client.post<Unit>("dashboard/sessions/$sessionId/reminders") {
            body = ApiReminder(users = userIds)
        }
    }
}

/**
 * A missing learnersToRevive decodes as an empty list, and a missing learnerCount decodes as zero.
 */
@Serializable
data class ApiMySession(
    val _id: String,
    val name: String,
    val endDate: Long,
    val learnersToRevive: List<String> = emptyList(),
    val learnerCount: Int = 0,
)

@Serializable
data class ApiUserProgress(
    val _id: String,
    val name: String,
    val progress: Double? = null,
    val score: Double? = null,
)

@Serializable
data class ApiReminder(val users: List<String>)
