/*
 * Fetches a user's path workspace over HTTP and returns any thrown error as Failure instead of
 * throwing it.
 */
package com.m360.mobile.workspace.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class PathWorkspaceApi(private val client: HttpClient) {
    suspend fun getWorkspace(userId: String): Either<ApiPathWorkspace, Throwable> = try {
        Success(client.get<ApiPathWorkspace>(path = "users/$userId/workspace/paths"))
    } catch (e: Throwable) {
        Failure(e)
    }
}
