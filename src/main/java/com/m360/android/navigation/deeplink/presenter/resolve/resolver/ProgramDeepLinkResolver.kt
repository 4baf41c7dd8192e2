/*
 * Resolves a program session link in three checks. First comes authentication, then the session's
 * visibility, fetched on the IO dispatcher. Last, the presence of a module index picks Session or
 * SessionModule.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgramDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val service360Interface: Service360Interface,
) {

    /**
     * A session link, or one of its modules when a module index is given. The session must be
     * visible to the user; any failure of the visibility call counts as no access.
     */
    suspend fun resolve(sessionId: String, moduleIndex: String? = null): Route {
        if (!accountRepository.hasAuthentication()) return Route.Auth
        if (!isSessionVisible(sessionId)) return Route.NoAccess
        // The module index is passed on as the raw string, with no check on its value.
        return if (moduleIndex == null) Route.Session(sessionId) else Route.SessionModule(sessionId, moduleIndex)
    }

    private suspend fun isSessionVisible(sessionId: String): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            // A null body or a null isVisible counts as false, and so does any exception caught by
            // runCatching.
            service360Interface.getProgramSessionVisibility(sessionId).execute().body()?.isVisible == true
        }.getOrDefault(false)
    }
}
