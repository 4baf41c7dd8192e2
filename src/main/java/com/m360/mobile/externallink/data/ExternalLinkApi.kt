/*
 * Fetches custom user links with one GET through the injected Ktor client, returning Success or
 * Failure instead of throwing.
 */
package com.m360.mobile.externallink.data

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get

internal class ExternalLinkApi(private val client: HttpClient) {
    internal suspend fun getAllExternalLinks(): Either<List<ApiExternalLink>, Throwable> {
        // Any exception from the request or JSON decoding lands in Failure.
        return runCatching {
            val response: List<ApiExternalLink> =
                client.get<List<ApiExternalLink>>("customlinks/customuserlinks")
            Success(response)
        }.getOrElse { e ->
            Failure(e)
        }
    }
}
