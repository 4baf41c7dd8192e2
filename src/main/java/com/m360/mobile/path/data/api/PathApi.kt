/*
 * Wraps path-related HTTP endpoints on an injected Ktor client. Each suspend method sends exactly
 * one GET or PUT to a relative URL built from the given ids. It returns Success with the decoded
 * body, or Failure with whatever was thrown. The methods share only the client and need no
 * particular call order.
 */
package com.m360.mobile.path.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.put

class PathApi(private val client: HttpClient) {

    /**
     * Either puts the result type first, so Success carries ApiPath and Failure carries the
     * Throwable. Ids are interpolated into the path as given, with no encoding here.
     */
    suspend fun getPath(pathId: String): Either<ApiPath, Throwable> {
        return try {
            Success(
                client.get<ApiPath>("paths/$pathId"),
            )
        } catch (t: Throwable) {
            // Catching Throwable means any exception from the request or from decoding comes back
            // as a Failure value.
            Failure(t)
        }
    }

    suspend fun getPathTracking(
        pathId: String,
        userId: String,
    ): Either<ApiPathTracking, Throwable> {
        return try {
            Success(
                client.get<ApiPathTracking>("paths/$pathId/tracking/$userId"),
            )
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    suspend fun getStepsAccessibility(
        pathId: String,
    ): Either<List<ApiPathStepAccessibility>, Throwable> {
        return try {
            Success(
                client.get<List<ApiPathStepAccessibility>>("paths/$pathId/stepsAccessibility"),
            )
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    /**
     * Differs from getCatalogPathSessions only in the endpoint, "sessions/mine" rather than
     * "sessions/catalog/mine".
     */
    suspend fun getAssignedPathSessions(pathId: String): Either<List<ApiPathSession>, Throwable> {
        return try {
            Success(
                client.get<List<ApiPathSession>>("paths/$pathId/sessions/mine"),
            )
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    suspend fun getCatalogPathSessions(pathId: String): Either<List<ApiPathSession>, Throwable> {
        return try {
            Success(
                client.get<List<ApiPathSession>>("paths/$pathId/sessions/catalog/mine"),
            )
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    /**
     * The PUT sends no body and decodes the reply as Any, so callers effectively learn only
     * success or failure.
     */
    suspend fun selfEnrollToPathSession(sessionId: String): Either<Any, Throwable> {
        return try {
            Success(
                client.put<Any>("paths/sessions/$sessionId/self-enroll"),
            )
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    suspend fun withdrawFromPathSession(sessionId: String): Either<Any, Throwable> {
        return try {
            Success(
                client.put<Any>("paths/sessions/$sessionId/withdraw"),
            )
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    /**
     * The response is decoded as a map of string keys to string values.
     */
    suspend fun getCoursesLatestAttempt(
        pathId: String,
    ): Either<Map<String, String>, Throwable> {
        return try {
            Success(
                client.get<Map<String, String>>("paths/$pathId/coursesLatestAttempt"),
            )
        } catch (t: Throwable) {
            Failure(t)
        }
    }
}
