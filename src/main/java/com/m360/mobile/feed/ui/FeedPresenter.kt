/*
 * Callbacks the feed view sends to its presenter: refresh and end-of-list paging, likes, pinning
 * with a confirmation flag and cancel, reporting, blocking, the banner, the post-actions menu and
 * comment count changes.
 */
package com.m360.mobile.feed.ui

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id

interface FeedPresenter {

    fun onFeedRefresh()

    fun onEndOfFeedReached()

    fun onPostBlock(postId: String)

    fun onPostPublished(postId: String)

    fun onLiked(likeId: String, likeCollection: String)

    fun onUnlike(likeId: String, likeCollection: String)

    fun onShowMedia(mediaId: Id<Media>)

    fun onPostPinStateToggle(postId: String, confirmed: Boolean)

    fun onCancelPinConfirmation()

    fun onPostReport(postId: String)

    fun onBannerDismiss()

    fun onPinnedPostsFooterClick()

    fun onOpenPostActions(postId: String)

    fun onClosePostActions()

    fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int)
}
