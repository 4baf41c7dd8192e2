/*
 * Main feed presenter that implements FeedPresenter by passing every call straight to a
 * FeedPresenterHelper and keeps no state of its own. The helper owns the feed state and the
 * navigation events. This class only fixes the feed source to Main in start. The view collects
 * uiModel and navigation, which are the helper's own flows, and reports user actions through the
 * override methods.
 */
package com.m360.android.navigation.feed.main.presenter

import com.m360.mobile.feed.core.entity.FeedSource
import com.m360.mobile.feed.navigation.FeedNavigation
import com.m360.mobile.feed.ui.FeedPresenter
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class MainFeedPresenter(private val feedHelper: FeedPresenterHelper) : FeedPresenter {
    /**
     * Read once at construction, so this is the helper's flow itself and any update the helper
     * emits appears here.
     */
    val uiModel: StateFlow<FeedUiModel> = feedHelper.uiModel
    val navigation: SharedFlow<FeedNavigation> = feedHelper.navigation

    /**
     * This is the only place the feed source is chosen; no other method passes a source to the
     * helper.
     */
    fun start() {
        feedHelper.start(FeedSource.Main)
    }

    override fun onFeedRefresh() {
        feedHelper.onFeedRefresh()
    }

    override fun onEndOfFeedReached() {
        feedHelper.onEndOfFeedReached()
    }

    override fun onShowMedia(mediaId: Id<Media>) {
        feedHelper.onShowMedia(mediaId)
    }

    /**
     * likeId and likeCollection are forwarded as given, with no checks here.
     */
    override fun onLiked(likeId: String, likeCollection: String) {
        feedHelper.onLiked(likeId, likeCollection)
    }

    override fun onUnlike(likeId: String, likeCollection: String) {
        feedHelper.onUnlike(likeId, likeCollection)
    }

    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        feedHelper.onFeedItemCommentCountUpdate(feedItemId, commentCount)
    }

    override fun onPostPublished(postId: String) {
        feedHelper.onPostPublished(postId)
    }

    override fun onOpenPostActions(postId: String) {
        feedHelper.onOpenPostActions(postId)
    }

    override fun onPostReport(postId: String) {
        feedHelper.onPostReport(postId)
    }

    override fun onPostBlock(postId: String) {
        feedHelper.onPostBlock(postId)
    }

    override fun onPostPinStateToggle(postId: String, confirmed: Boolean) {
        feedHelper.onPostPinStateToggle(postId, confirmed)
    }

    override fun onCancelPinConfirmation() {
        feedHelper.onCancelPinConfirmation()
    }

    override fun onClosePostActions() {
        feedHelper.onClosePostActions()
    }

    override fun onBannerDismiss() {
        feedHelper.onBannerDismiss()
    }

    override fun onPinnedPostsFooterClick() {
        feedHelper.onPinnedPostsFooterClick()
    }
}
