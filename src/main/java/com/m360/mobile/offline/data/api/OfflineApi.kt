/*
 * Posts one offline attempt to the attempts/offline endpoint and turns any thrown error into a
 * Failure, so the caller gets a result instead of an exception.
 */
package com.m360.mobile.offline.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.http.takeFrom

class OfflineApi(
    private val client: HttpClient
) {
    suspend fun upload(offlineAttempt: ApiOfflineAttempt): Either<Unit, Throwable> =
        try {
            client.post<Unit> {
                url.takeFrom("attempts/offline")
                body = offlineAttempt
            }
            // Success carries no data; only a completed post matters.
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
}
