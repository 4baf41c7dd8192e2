/*
 * Fetches the user's external links from the repository and turns the Either result into a
 * Response. On success it carries the list and a flag saying whether the list is non-empty. On
 * failure the error is converted to an M360Error and reported.
 */
package com.m360.mobile.externallink.core

import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

class GetUserExternalLinksInteractor(
    private val externalLinkRepository: UserExternalLinksRepository
) {

    suspend fun execute(): Response =
        externalLinkRepository.getAllExternalLinks().map { externalLinks ->
            Response.Success(
                externalLinks = externalLinks,
                hasExternalLinks = externalLinks.isNotEmpty()
            )
        }.fold(
            { response -> response },
            { error ->
                val m360Error = error.toM360Error()
                // The error is reported before the Failure is returned, so each failed call
                // reports once.
                m360Error.report()
                Response.Failure(m360Error)
            }
        )


    sealed class Response {
        // hasExternalLinks is derived from the list, so an empty list always comes with false.
        data class Success(
            val externalLinks: List<ExternalLink>,
            val hasExternalLinks: Boolean
        ) : Response()

        data class Failure(val error: M360Error) : Response()
    }
}
