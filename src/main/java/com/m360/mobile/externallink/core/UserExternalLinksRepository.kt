/*
 * Loads all external links in one suspending call, with errors on the Either's Failure side.
 */
package com.m360.mobile.externallink.core

import com.m360.mobile.util.Either

interface UserExternalLinksRepository {
    suspend fun getAllExternalLinks(): Either<List<ExternalLink>, Throwable>
}
