/*
 * Fetches the advised group on the calling thread. It returns the group as Success, or the caught
 * error as Failure, and every call goes to the network.
 */
package com.m360.android.forum.data.api

import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success

/** Asks the backend for the group to publish in; nothing is kept here. */
class NetworkBestGroupForPublishingRepository(private val forumApi: ForumApi) : BestGroupForPublishingRepository {

    override fun getBestGroupIdForPublishing(): Either<String, Throwable> = try {
        Success(forumApi.getBestGroupForPublishing().executeForBody().id)
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Returns Unit at once, so callers may clear the cache whichever implementation they hold.
     */
    override fun cleanCache() = Unit
}
