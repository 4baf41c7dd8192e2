/*
 * Adapts the HTTP API to the core repository contract, turning a successful list of API links into
 * entities and passing failures through.
 */
package com.m360.mobile.externallink.data

import com.m360.mobile.externallink.core.ExternalLink
import com.m360.mobile.externallink.core.UserExternalLinksRepository
import com.m360.mobile.util.Either

internal class ApiExternalLinkRepository(private val api: ExternalLinkApi) :
    UserExternalLinksRepository {
    override suspend fun getAllExternalLinks(): Either<List<ExternalLink>, Throwable> {
        // Failures keep the same Throwable; only the success list is mapped.
        return when (val result = api.getAllExternalLinks()) {
            is Either.First -> Either.first(result.value.map { it.toEntity() })
            is Either.Second -> Either.second(result.value)
        }
    }
}
