/*
 * Fetches a path's catalog sessions and reports them as a two-case Response. load runs
 * loadSessions inside a try, wraps the result or any thrown error in the util Success or Failure,
 * and getOrDefault turns a failure into Response.Failure.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrThrow
import kotlin.time.Duration
import kotlinx.coroutines.coroutineScope

class LoadPathCatalogSessionsInteractor(
    private val pathRepository: PathRepository,
) {
    data class Request(val pathId: Id<Path>)

    sealed class Response {
        data class Success(val sessions: List<PathSession>) : Response()
        /**
         * Carries no cause, so callers cannot tell which error occurred.
         */
        object Failure : Response()
    }

    suspend fun load(request: Request): Response =
        try {
            Success(loadSessions(request))
        } catch (e: Throwable) {
            Failure(e)
        }.getOrDefault(Response.Failure)

    /**
     * getOrThrow raises a repository failure here, so the catch in load handles it the same as any
     * other thrown error.
     */
    private suspend fun loadSessions(request: Request) = coroutineScope {
        // freshness ZERO means cached catalog sessions are never reused. The result is sorted by
        // PathSession.sessionOrder so callers get a stable order.
        val sessions = pathRepository
            .getCatalogPathSessions(pathId = request.pathId, freshness = Duration.ZERO)
            .getOrThrow()
            .sortedWith(PathSession.sessionOrder)

        Response.Success(sessions)
    }
}
