/*
 * Sends the challenge HTTP requests through a Ktor client and decodes the responses into the
 * serializable records declared below. Reads go out as GET, except the batch read, which posts its
 * ids as a JSON body. The records list defaults for optional fields, so kotlinx.serialization
 * fills in fields missing from a response, while fields without a default are required.
 */
package com.m360.mobile.challenge.data.api

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.Serializable

class ChallengeApi(private val client: HttpClient) {

    suspend fun getChallenge(challengeId: String): ApiChallenge = client.get("challenges/$challengeId")

    suspend fun getChallenges(challengeIds: List<String>): List<ApiChallenge> =
        client.post("challenges/cache") {
            contentType(ContentType.Application.Json)
            body = ApiChallengeIds(challengeIds)
        }

    suspend fun getRanking(challengeId: String, courseElementId: String?): ApiChallengeRanking =
        client.get("challenges/$challengeId/ranking") {
            // The parameter is added only when an element id is given.
            courseElementId?.let { parameter("courseElementId", it) }
        }

    suspend fun getWorkspace(): ApiChallengeWorkspace = client.get("challenges/workspace")

    suspend fun getCourseIds(groupIds: List<String>): List<String> =
        client.get("challenges/courses") {
            // All ids share one comma-joined parameter, so ["a", "b"] is sent as groupIds=a,b, and
            // an empty list sends an empty value.
            parameter("groupIds", groupIds.joinToString(","))
        }

    suspend fun createChallenge(creation: ApiChallengeCreation) {
        // The type argument is explicit because the response body is discarded.
        client.post<Unit>("challenges") {
            contentType(ContentType.Application.Json)
            body = creation
        }
    }
}

/**
 * Only _id, group, course and endDate must be present; missing challengers become empty and a
 * missing attempt becomes null.
 */
@Serializable
data class ApiChallenge(
    val _id: String,
    val group: String,
    val course: String,
    val endDate: Long,
    val challengers: List<String> = emptyList(),
    val attempt: String? = null,
)

@Serializable
data class ApiChallengeRanking(val ranks: List<ApiRank> = emptyList()) {

    @Serializable
    data class ApiRank(
        val challenger: String,
        val rank: Int,
        val score: Int? = null,
        val progress: Int = 0,
        val questionScore: ApiQuestionScore? = null,
    )

    @Serializable
    data class ApiQuestionScore(
        val isSuccess: Boolean,
        val questionPoints: Int = 0,
        val correctAnswerPoints: Int = 0,
        val timeBonusPoints: Int = 0,
        val trend: Int? = null,
        val responseTime: Int? = null,
    )
}

@Serializable
data class ApiChallengeIds(val ids: List<String>)

@Serializable
data class ApiChallengeCreation(
    val groups: List<String>,
    val course: String,
    val endDate: Long,
)
