/*
 * Boundary for loading feed data: a feed for a source and optional state, a single post item, or a
 * source's pinned posts, each wrapped in an Either.
 */
package com.m360.mobile.feed.core.boundary

import com.m360.mobile.feed.core.entity.Feed
import com.m360.mobile.feed.core.entity.FeedItem
import com.m360.mobile.feed.core.entity.FeedSource
import com.m360.mobile.util.Either

interface FeedRepository {
    suspend fun getFeed(feedSource: FeedSource, state: Feed.State?): Either<Feed, Throwable>
    suspend fun getPostFeedItem(itemId: String): Either<FeedItem, Throwable>
    suspend fun getPinnedPostFeedItems(feedSource: FeedSource): Either<List<FeedItem>, Throwable>
}
