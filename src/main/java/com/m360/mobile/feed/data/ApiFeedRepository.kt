/*
 * Fetches feeds and single or pinned feed items from the feed API and maps them into feed
 * entities. Each feed source becomes its own argument type. When a previous feed state is given,
 * its loaded item ids and score thresholds are copied onto those arguments. Errors thrown while
 * mapping are caught and returned as Failure instead of escaping.
 */
package com.m360.mobile.feed.data

import com.m360.mobile.feed.core.boundary.FeedRepository
import com.m360.mobile.feed.core.entity.Feed
import com.m360.mobile.feed.core.entity.FeedItem
import com.m360.mobile.feed.core.entity.FeedSource
import com.m360.mobile.feed.data.api.ApiFeedMinTotalScore
import com.m360.mobile.feed.data.api.ApiGetFeedArgs
import com.m360.mobile.feed.data.api.FeedApi
import com.m360.mobile.feed.data.api.mapper.ApiFeedMapper
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success

internal class ApiFeedRepository(
    private val feedApi: FeedApi,
    private val apiFeedMapper: ApiFeedMapper,
) : FeedRepository {

    override suspend fun getFeed(
        feedSource: FeedSource,
        state: Feed.State?,
    ): Either<Feed, Throwable> {
        // Only a successful API result goes through the mapper; an API failure is passed on
        // unchanged.
        return feedApi
            .getFeed(withState(feedSource.getArgs(), state))
            .map(apiFeedMapper::map)
    }

    private fun FeedSource.getArgs(): ApiGetFeedArgs {
        return when (this) {
            FeedSource.Main -> ApiGetFeedArgs.Main()
            is FeedSource.User -> ApiGetFeedArgs.User(profile = userId.raw)
            is FeedSource.Program -> ApiGetFeedArgs.Program(programSession = programId.raw)
            is FeedSource.Group -> ApiGetFeedArgs.Group(group = groupId.raw)
        }
    }

    /**
     * Changes the given args in place and returns that same instance, so a null state leaves the
     * source's default arguments as they are.
     */
    private fun <T : ApiGetFeedArgs> withState(
        args: T,
        state: Feed.State?,
    ): T {
        state?.let {
            args.apply {
                alreadyShownTargets = state.loadedItemIds
                minTotalScore = state.minTotalScore.toApiMinTotalScore()
            }
        }
        return args
    }

    private fun Feed.MinTotalScore.toApiMinTotalScore() = ApiFeedMinTotalScore(
        post = post,
        course = course,
        programSession = program,
        likes = likes,
        learningNeed = learningNeed,
    )

    override suspend fun getPostFeedItem(itemId: String): Either<FeedItem, Throwable> {
        return feedApi.getPostFeed(itemId).flatMap {
            try {
                // A null from the mapper means the item kind is not supported; the exception is
                // caught below so the caller gets a Failure.
                Success(apiFeedMapper.map(it) ?: throw IllegalArgumentException("FeedItem not supported"))
            } catch (e: Throwable) {
                Failure(e)
            }
        }
    }

    override suspend fun getPinnedPostFeedItems(
        feedSource: FeedSource,
    ): Either<List<FeedItem>, Throwable> {
        return when (feedSource) {
            is FeedSource.User,
            is FeedSource.Program,
            -> {
                // Only the main feed and group feeds have pinned posts, so user and program
                // sources fail without calling the API.
                Failure(UnsupportedOperationException("There is no pinned post for $feedSource"))
            }

            FeedSource.Main -> {
                // A null group id requests the main feed's pinned posts.
                feedApi.getPinnedPosts(groupId = null)
            }

            is FeedSource.Group -> {
                feedApi.getPinnedPosts(groupId = feedSource.groupId)
            }
        }.flatMap { posts ->
            try {
                // Posts the mapper returns null for are dropped rather than failing the whole
                // list.
                Success(posts.mapNotNull { apiFeedMapper.mapPinnedPost(it) })
            } catch (e: Throwable) {
                Failure(e)
            }
        }
    }
}
