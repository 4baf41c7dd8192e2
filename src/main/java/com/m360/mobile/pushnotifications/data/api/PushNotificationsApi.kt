/*
 * Registers a push token with the backend by posting it as JSON to the users/me/mobileTokens path,
 * tagged with the service "batch", and returns the outcome as an Either value.
 */
package com.m360.mobile.pushnotifications.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom

class PushNotificationsApi(private val client: HttpClient) {

    internal suspend fun sendBatchApiKey(apiKey: String): Either<Unit, Throwable> =
        try {
            client.post<Unit> {
                url.takeFrom("users/me/mobileTokens")
                contentType(ContentType.Application.Json)
                body = ApiBatchApiKeyParams(token = apiKey, service = "batch")
            }
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
}
