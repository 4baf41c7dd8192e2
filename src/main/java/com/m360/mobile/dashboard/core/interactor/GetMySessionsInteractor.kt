/*
 * Loads the current user's sessions from the dashboard repository and folds the Either result into
 * a Success or Failure response.
 */
package com.m360.mobile.dashboard.core.interactor

import com.m360.mobile.dashboard.core.boundary.DashboardRepository
import com.m360.mobile.dashboard.core.entity.MySession
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

class GetMySessionsInteractor(private val dashboardRepository: DashboardRepository) {

    /**
     * Either.First carries the session list. Any Either.Second is converted to M360Error and
     * reported before it is wrapped, so each failed call reports once.
     */
    suspend fun execute(): Response = when (val result = dashboardRepository.getMySessions()) {
        is Either.First -> Response.Success(mySessions = result.value)
        is Either.Second -> result.value.toM360Error().also { error -> error.report() }
            .let(Response::Failure)
    }

    sealed class Response {
        data class Success(val mySessions: List<MySession>) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
