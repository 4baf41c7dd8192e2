/*
 * Fetches one question by id with a GET on the shared HTTP client, decoding the body as
 * ApiQuestion.
 */
package com.m360.mobile.validations.validations.data.api.courses

import io.ktor.client.HttpClient
import io.ktor.client.request.get

internal class QuestionApi(
    private val apiClient: HttpClient
) {

    suspend fun getQuestion(questionId: String): ApiQuestion {
        return apiClient.get<ApiQuestion>(
            "questions/$questionId"
        )
    }
}
