/*
 * Fetches a user's statistics and paths through the injected HttpClient; each call returns the
 * deserialized body as Success, or wraps whatever it throws as Failure.
 */
package com.m360.mobile.history.data.api

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class HistoryApi(
    private val client: HttpClient,
) {

    /**
     * Retrieves user statistics.
     */
    suspend fun getUserStats(userId: Id<User>): Either<ApiUserStats, Throwable> = try {
        // The raw id goes straight into the request path, and the response body is deserialized
        // directly into ApiUserStats.
        Success(userId.raw.let { client.get<ApiUserStats>("stats/users/$it") })
    } catch (e: Throwable) {
        // Any Throwable, whether from the request or from parsing, ends up here.
        Failure(e)
    }

    /**
     * Retrieves the user's paths.
     */
    suspend fun getUserPaths(userId: Id<User>): Either<List<ApiUserPath>, Throwable> = try {
        Success(userId.raw.let { client.get<List<ApiUserPath>>("users/$it/paths") })
    } catch (e: Throwable) {
        Failure(e)
    }
}
