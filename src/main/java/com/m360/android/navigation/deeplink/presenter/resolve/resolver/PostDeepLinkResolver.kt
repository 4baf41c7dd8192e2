/*
 * Resolves a post link by fetching the post on the IO dispatcher and reading its target. The
 * target's id and collection become the forum to open, together with the post id.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.forum.data.api.ForumApi
import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val forumApi: ForumApi,
) {

    /**
     * A post opens in the forum that holds it: the post is fetched to learn its collection (group,
     * user, program session...). A post that can't be fetched, or has no target, gives
     * Route.NoAccess.
     */
    suspend fun resolve(postId: String): Route {
        if (!accountRepository.hasAuthentication()) return Route.Auth
        val target = withContext(Dispatchers.IO) {
            // An exception, a missing body and a body without a target all end up as null.
            runCatching { forumApi.getPost(postId).execute().body()?.target }.getOrNull()
        }
        // Both the target and its collection must be non-null; if either is missing, the result is
        // NoAccess.
        val collection = target?.collection ?: return Route.NoAccess
        return Route.Forum(forumId = target.id, forumType = collection, postId = postId)
    }
}
