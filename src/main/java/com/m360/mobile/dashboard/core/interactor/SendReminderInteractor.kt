/*
 * Sends a session reminder to a list of users through the repository. It rejects an empty list up
 * front and turns repository failures into reported M360Errors.
 */
package com.m360.mobile.dashboard.core.interactor

import com.m360.mobile.dashboard.core.boundary.DashboardRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

class SendReminderInteractor(private val dashboardRepository: DashboardRepository) {

    suspend fun execute(request: Request): Response {
        // An empty list fails as a Technical error before any request is made, and this error is
        // not reported, unlike repository failures.
        if (request.userIds.isEmpty()) return Response.Failure(M360Error.Technical(cause = IllegalArgumentException("No learner to remind")))
        return when (val result = dashboardRepository.sendReminder(request.sessionId, request.userIds)) {
            is Either.First -> Response.Success
            is Either.Second -> result.value.toM360Error().also { error -> error.report() }
                .let(Response::Failure)
        }
    }

    data class Request(val sessionId: String, val userIds: List<String>)

    sealed class Response {
        /**
         * Success is a singleton because a sent reminder returns no data.
         */
        object Success : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
