/*
 * Loads a feed page by page for one FeedSource, turns raw feed items into fat items using loaded
 * dependencies, and keeps the growing result between calls. load stores the request, fetches the
 * next page and, on the first page only, the pinned posts at the same time. It then loads
 * dependencies for both, filters blocked items and appends the rest. request, feedState and
 * fatFeed are shared mutable state, so load must run before refresh, which calls load again with
 * the lateinit request. A failure never drops items already loaded: every Response carries the
 * current fatFeed and either null or a reported error.
 */
package com.m360.mobile.feed.core.interactor

import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.feed.core.boundary.FeedRepository
import com.m360.mobile.feed.core.entity.Feed
import com.m360.mobile.feed.core.entity.FeedItem
import com.m360.mobile.feed.core.entity.FeedSource
import com.m360.mobile.feed.core.entity.PostFeedItem
import com.m360.mobile.feed.core.entity.fat.FatFeed
import com.m360.mobile.feed.core.entity.fat.FatFeedItem
import com.m360.mobile.feed.core.entity.fat.PostFatFeedItem
import com.m360.mobile.feed.core.entity.fat.addingItems
import com.m360.mobile.feed.core.entity.fat.withNewItem
import com.m360.mobile.feed.core.entity.fat.withUpdatedItems
import com.m360.mobile.forum.config.ForumConfig
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Only group and main feeds support pinned posts; program and user feeds never do, whatever the
 * config says.
 */
private fun FeedSource.isPinnable(): Boolean = when (this) {
    is FeedSource.Group, FeedSource.Main -> true
    is FeedSource.Program, is FeedSource.User -> false
}

class LoadFeedInteractor(
    private val feedRepository: FeedRepository,
    private val feedDependencyLoader: FeedDependencyLoader,
    private val fatFeedItemMapper: FatFeedItemMapper,
    private val configRepository: ConfigRepository
) {
    private lateinit var request: Request
    /**
     * Paging state from the last successful page; null until the first load and after refresh,
     * which also makes the pinned-post request run.
     */
    private var feedState: Feed.State? = null
    private var fatFeed = FatFeed(items = emptyList(), pinnedItems = emptyList())

    /**
     * Recomputed on each access, so it reads the config every time and needs request to be set
     * first.
     */
    private val isPinnedPostEnabled: Boolean
        get() = request.feedSource.isPinnable() &&
                configRepository.getConfigValue(ForumConfig.isPinnedPostEnabled)

    data class Request(val feedSource: FeedSource)

    suspend fun load(request: Request): Response {
        this.request = request
        val result = getFeedAndPinnedItems().flatMap { feedAndPinnedItems ->
            val (feed, pinnedPostFeedItems) = feedAndPinnedItems
            // Dependencies for regular and pinned items are loaded in one call, so both lists map
            // against the same set.
            feedDependencyLoader.loadDependencies(feed.items + (pinnedPostFeedItems ?: emptyList()))
                .map { dependencies ->
                    Triple(feed, pinnedPostFeedItems, dependencies)
                }
        }.map {
            val (feed, pinnedPostFeedItems, dependencies) = it
            feedState = feed.state
            // The new page is appended to earlier pages; feedState only advances on success, so a
            // failed load leaves the paging state as it was.
            fatFeed = fatFeed.addingItems(filterAndMapItems(feed.items, dependencies))
            // A null list means this was not the first page or pinning is off, so existing pinned
            // items are kept.
            if (pinnedPostFeedItems != null) {
                fatFeed = fatFeed.copy(pinnedItems = filterAndMapItems(pinnedPostFeedItems, dependencies))
            }
            Response(feed = fatFeed, error = null)
        }
        return when (result) {
            is Either.First -> result.value
            is Either.Second -> {
                val feedError = result.value.toM360Error()
                feedError.report()
                // The previously accumulated feed is still returned, so the caller can show it
                // next to the error.
                Response(feed = fatFeed, error = feedError)
            }
        }
    }

    /**
     * Both requests start concurrently; the feed result is awaited first, so a feed failure wins
     * over a pinned-post failure, and the latter only surfaces when the feed succeeded.
     */
    private suspend fun getFeedAndPinnedItems(): Either<Pair<Feed, List<FeedItem>?>, Throwable> = coroutineScope {
        val feedResult = async {
            feedRepository.getFeed(request.feedSource, feedState)
                .map { feed ->
                    if (!isPinnedPostEnabled) {
                        feed.removingPinnedAt()
                    } else {
                        feed
                    }
                }
        }
        val pinnedPostFeedItemsResult: Deferred<Either<List<FeedItem>?, Throwable>> = async {
            // Success(null) means no pinned list was requested, and load then keeps the current
            // pinned items.
            if (feedState != null || !isPinnedPostEnabled) {
                Success(null)
            } else {
                feedRepository.getPinnedPostFeedItems(request.feedSource)
            }
        }

        feedResult.await().flatMap { feed ->
            pinnedPostFeedItemsResult.await().map { pinnedPostFeedItems ->
                Pair(feed, pinnedPostFeedItems)
            }
        }
    }

    /**
     * Clears pinnedDate on raw posts so that no post is marked as pinned while pinning is
     * disabled.
     */
    private fun Feed.removingPinnedAt(): Feed =
        copy(items = items.map { if (it is PostFeedItem) it.copy(pinnedDate = null) else it })

    private fun filterAndMapItems(
        items: List<FeedItem>,
        dependencies: FeedDependencies
    ): List<FatFeedItem> {
        // Example: with blockedIds ["u1"], an item written by author u1 is dropped even though its
        // own id is not blocked.
        return items
            .filterNot { dependencies.blockedIds.contains(it.id) }
            .filterNot { dependencies.blockedIds.contains(it.authorId.raw) }
            .map { feedItem -> fatFeedItemMapper.map(feedItem, dependencies) }
            .map { feedItem ->
                if (feedItem is PostFatFeedItem && !isPinnedPostEnabled) {
                    feedItem.copy(pinnedDate = null)
                } else {
                    feedItem
                }
            }
    }

    suspend fun refresh(): Response {
        // Both resets are needed: a leftover feedState would fetch a later page and skip pinned
        // posts, and leftover items would be duplicated.
        feedState = null
        fatFeed = FatFeed(items = emptyList(), pinnedItems = emptyList())
        return load(request)
    }

    /**
     * Fetches one post, loads only its dependencies and inserts it into the accumulated feed
     * without touching paging state.
     */
    suspend fun loadNewPost(postId: String): Response {
        val newPostResult = feedRepository.getPostFeedItem(postId)
            .flatMap { newPostItem ->
                feedDependencyLoader.loadDependencies(listOf(newPostItem))
                    .map { dependencies ->
                        Pair(newPostItem, dependencies)
                    }
            }
            .flatMap { newPostWithDependencies ->
                try {
                    val (newPostItem, dependencies) = newPostWithDependencies
                    Success(fatFeedItemMapper.map(newPostItem, dependencies))
                } catch (e: Throwable) {
                    Failure(e)
                }
            }
        if (newPostResult is Either.First) {
            // On failure fatFeed is left unchanged.
            fatFeed = fatFeed.withNewItem(newPostResult.value)
        }
        return when (newPostResult) {
            is Either.First -> Response(feed = fatFeed, error = null)
            is Either.Second -> {
                val error = newPostResult.value.toM360Error()
                error.report()
                Response(feed = fatFeed, error = error)
            }
        }
    }

    /**
     * Only post items with a matching id change; if nothing matches, the same feed comes back with
     * no error.
     */
    fun updateCommentCount(feedItemId: String, commentCount: Int): Response {
        fatFeed = fatFeed.withUpdatedItems { feedItem: FatFeedItem ->
            if (feedItem is PostFatFeedItem && feedItem.id == feedItemId) {
                feedItem.copy(responseCount = commentCount)
            } else {
                feedItem
            }
        }
        return Response(feed = fatFeed, error = null)
    }

    /**
     * Returns false before any page has loaded.
     */
    fun hasMoreItemsToLoad(): Boolean = feedState?.hasMoreItemsToLoad ?: false

    data class Response(val feed: FatFeed, val error: M360Error?)
}
