/*
 * Fetches one user's achievement paths with a GET request, and the Ktor client decodes the
 * response body into ApiAchievements.
 */
package com.m360.mobile.achievements.data.api

import com.m360.mobile.achievements.data.api.entity.ApiAchievements
import io.ktor.client.HttpClient
import io.ktor.client.request.get

internal class AchievementsApi(
    private val apiClient: HttpClient,
) {

    suspend fun getAchievements(userId: String): ApiAchievements {
        return apiClient.get(path = "achievements/userPaths/$userId")
    }

}
