/*
 * Posts the requested group ids as JSON to groups/cache and returns the decoded id-to-group map as
 * Success; any exception thrown by the request or decoding is returned as Failure instead of
 * propagating.
 */
package com.m360.mobile.group.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType

class GroupApi(private val apiClient: HttpClient) {

    suspend fun getGroups(groupIds: List<String>): Either<Map<String, ApiGroup>, Throwable> {
        return try {
            val groups =
                apiClient.post<Map<String, ApiGroup>>(path = "groups/cache") {
                    contentType(ContentType.Application.Json)
                    // Ktor serializes this object body through the client's installed JSON
                    // feature.
                    body = GroupCacheArgument(groupIds)
                }
            Success(groups)
        } catch (error: Throwable) {
            Failure(error)
        }
    }
}
