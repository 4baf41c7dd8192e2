/*
 * Fetches program templates, sessions, session visibility and public names over HTTP with Ktor,
 * turning each response into an Either. Every method catches any Throwable from the request or
 * from decoding the response and returns it as Failure, so callers branch on Success or Failure
 * and never receive an exception. The two batch lookups POST the same ApiProgramIds body and get
 * maps back.
 */
package com.m360.mobile.program.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType

class ProgramApi(
    private val client: HttpClient
) {
    suspend fun getProgramTemplate(
        programTemplateId: String,
    ): Either<ApiProgramTemplate, Throwable> = try {
        Success(client.get<ApiProgramTemplate>(path = "programTemplates/$programTemplateId"))
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getProgramSession(
        programSessionId: String,
    ): Either<ApiProgramSession, Throwable> = try {
        Success(client.get<ApiProgramSession>(path = "programs/$programSessionId"))
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getProgramSessions(
        programIds: ApiProgramIds,
    ): Either<Map<String, ApiProgramSession>, Throwable> = try {
        Success(client.post<Map<String, ApiProgramSession>>(path = "programSessions/widgets") {
            // The JSON content type lets the client's JSON serialization encode programIds as the
            // request body.
            contentType(ContentType.Application.Json)
            body = programIds
        })
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getAllProgramSessions(): Either<List<ApiProgramSession>, Throwable> = try {
        // One GET with no parameters returns the whole list.
        Success(client.get<List<ApiProgramSession>>(path = "programs"))
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getProgramSessionsPublicNames(
        programIds: ApiProgramIds,
    ): Either<Map<String, ApiProgramIdWithName>, Throwable> = try {
        // Same body as getProgramSessions, different endpoint, returning ApiProgramIdWithName
        // values instead of full sessions.
        Success(client.post<Map<String, ApiProgramIdWithName>>(path = "programSessions/cache/basic") {
            contentType(ContentType.Application.Json)
            body = programIds
        })
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getProgramSessionVisibility(
        programSessionId: String,
    ): Either<ApiProgramVisibility, Throwable> = try {
        Success(client.get<ApiProgramVisibility>(path = "programs/$programSessionId/isVisible"))
    } catch (e: Throwable) {
        Failure(e)
    }
}
