/*
 * Resolves a like deep link by turning the reaction into a post route. After the authentication
 * check, it loads the reaction and passes its target id to PostDeepLinkResolver, which decides the
 * final route.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.reactions.core.interactor.GetReactionInteractor
import javax.inject.Inject

class LikeDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val getReactionInteractor: GetReactionInteractor,
    private val postDeepLinkResolver: PostDeepLinkResolver,
) {

    suspend fun resolve(likeId: String): Route {
        return if (accountRepository.hasAuthentication()) {
            getCompleteReactionFromNetwork(likeId)
        } else {
            Route.Auth
        }
    }

    private suspend fun getCompleteReactionFromNetwork(likeId: String): Route {
        val response = getReactionInteractor.execute(GetReactionInteractor.Request(reactionId = likeId))
        return when (response) {
            is GetReactionInteractor.Response.Success -> {
                // A reaction without a targetId ends on Route.NoAccess, as an interactor failure
                // does; otherwise the post resolver's route is returned unchanged.
                response.reaction.targetId?.let { postDeepLinkResolver.resolve(it) } ?: Route.NoAccess
            }
            is GetReactionInteractor.Response.Failure -> {
                Route.NoAccess
            }
        }
    }
}
