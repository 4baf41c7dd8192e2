/*
 * Fetches a session's raw per-user progress list without aggregating it. Failures become an
 * M360Error that is reported and returned as Failure.
 */
package com.m360.mobile.dashboard.core.interactor

import com.m360.mobile.dashboard.core.boundary.DashboardRepository
import com.m360.mobile.dashboard.core.entity.UserProgress
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

class GetUsersProgressInteractor(private val dashboardRepository: DashboardRepository) {

    /**
     * Either.First maps to Success. Either.Second is converted with toM360Error, reported once via
     * also, then wrapped by Response::Failure.
     */
    suspend fun execute(request: Request): Response = when (val result = dashboardRepository.getUsersProgress(request.sessionId)) {
        is Either.First -> Response.Success(usersProgress = result.value)
        is Either.Second -> result.value.toM360Error().also { error -> error.report() }
            .let(Response::Failure)
    }

    data class Request(val sessionId: String)

    sealed class Response {
        data class Success(val usersProgress: List<UserProgress>) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
