/*
 * Resolves a group deep link: without authentication it returns Route.Auth. Otherwise it fetches
 * the group and routes to it only when the fetch succeeds, else to Route.NoAccess.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.util.isSuccess
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration

class GroupDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val groupRepository: GroupRepository,
) {

    suspend fun resolve(groupId: String): Route {
        if (!accountRepository.hasAuthentication()) return Route.Auth
        return if (isGroupAccessible(groupId)) Route.Group(groupId) else Route.NoAccess
    }

    /**
     * Only success counts here; the fetched group itself is discarded, and getGroup gets
     * Duration.ZERO as in the course lookup.
     */
    private suspend fun isGroupAccessible(groupId: String) =
        groupRepository.getGroup(groupId.toId(), Duration.ZERO).isSuccess()
}
