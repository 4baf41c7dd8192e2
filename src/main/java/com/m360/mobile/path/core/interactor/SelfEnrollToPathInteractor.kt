/*
 * Enrolls the current user in a path session, then reloads the user's tracking for that path and
 * the matching assigned session so the caller can show the result. enroll makes four repository
 * calls in a fixed order and returns Failure at the first one that does not yield a First result.
 * Enrollment runs first so that the later reads can reflect it.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

class SelfEnrollToPathInteractor(
    private val accountRepository: AccountRepository,
    private val pathRepository: PathRepository,
) {
    sealed class Response {
        data class Success(
            val pathTracking: PathTracking,
            val pathSession: PathSession
        ) : Response()

        object Failure : Response()
    }

    data class Request(
        val pathId: Id<Path>,
        val sessionId: Id<PathSession>
    )

    @Suppress("ReturnCount")
    suspend fun enroll(request: Request): Response {
        val sessionEnrollmentResult = pathRepository.selfEnrollToPathSession(request.sessionId)
        /**
         * Only a Second result stops the flow; the value of a successful enrollment is not used.
         */
        if (sessionEnrollmentResult is Either.Second) return Response.Failure

        val accountUserResult = accountRepository.getAccountUser()
        /**
         * The account user's id is needed for the tracking lookup, so this read must come before
         * it.
         */
        val accountUser = (accountUserResult as? Either.First)?.value ?: return Response.Failure

        /**
         * Duration.ZERO is passed to this read and to the session read below.
         */
        val pathTrackingResult = pathRepository.getPathTracking(request.pathId, accountUser.id, Duration.ZERO)
        val pathTracking = (pathTrackingResult as? Either.First)?.value ?: return Response.Failure

        val sessionsResult = pathRepository.getAssignedPathSessions(request.pathId, Duration.ZERO)
        val sessions = (sessionsResult as? Either.First)?.value ?: return Response.Failure

        /**
         * Failure is returned if the freshly fetched assigned sessions lack the requested one; the
         * enrollment has already gone through by then, so the user stays enrolled.
         */
        val session = sessions.firstOrNull { it.pathId == request.pathId && it.id == request.sessionId }
            ?: return Response.Failure
        /**
         * Success pairs the tracking with the session object taken from the fetched list.
         */
        return Response.Success(pathTracking, session)
    }
}
