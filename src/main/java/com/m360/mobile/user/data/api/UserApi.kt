/*
 * Posts user ids as JSON to users/profiles and returns the decoded map of profiles keyed by string
 * as Success.
 */
package com.m360.mobile.user.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType

class UserApi(
    private val client: HttpClient
) {

    suspend fun getUsers(userIds: ApiUserIds): Either<Map<String, ApiUser>, Throwable> = try {
        Success(
            client.post<Map<String, ApiUser>>(path = "users/profiles") {
                contentType(ContentType.Application.Json)
                body = userIds
            }
        )
    } catch (e: Throwable) {
        // Errors from the request or from decoding come back as a value, not thrown.
        Failure(e)
    }
}
