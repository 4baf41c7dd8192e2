/*
 * Decides whether the dashboard is available. The config flag is checked first, then the platform
 * must mark the user as a manager or a coach.
 */
package com.m360.mobile.dashboard.core.interactor

import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.dashboard.config.DashboardConfig
import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error

class HasAccessToDashboardInteractor(
    private val platformRepository: PlatformRepository,
    private val configRepository: ConfigRepository,
) {

    suspend fun execute(): Response {
        // With the flag off, this returns no access without querying the platform, so a platform
        // failure cannot surface then.
        if (!configRepository.getConfigValue(DashboardConfig.isDashboardEnabled)) return Response.Success(hasAccess = false)
        // Unlike the other dashboard interactors, this one returns a platform error without
        // reporting it.
        return when (val platform = platformRepository.getPlatform()) {
            is Either.First -> Response.Success(hasAccess = platform.value.isManager || platform.value.isCoach)
            is Either.Second -> Response.Failure(platform.value.toM360Error())
        }
    }

    sealed class Response {
        data class Success(val hasAccess: Boolean) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
