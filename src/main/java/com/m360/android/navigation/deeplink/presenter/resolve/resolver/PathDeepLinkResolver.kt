/*
 * Resolves a path link by checking authentication first, then fetching the path with a zero
 * duration; only a successful fetch yields Route.Path.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.util.isSuccess
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration

class PathDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val pathRepository: PathRepository,
) {

    /**
     * Without authentication the user is sent to Route.Auth; a path the user can't fetch gives
     * Route.NoAccess.
     */
    suspend fun resolve(pathId: String): Route {
        if (!accountRepository.hasAuthentication()) return Route.Auth
        // Only success matters here: the fetched path is discarded, and any failure, whatever its
        // cause, gives NoAccess.
        return if (pathRepository.getPath(pathId.toId(), Duration.ZERO).isSuccess()) {
            Route.Path(pathId)
        } else {
            Route.NoAccess
        }
    }
}
