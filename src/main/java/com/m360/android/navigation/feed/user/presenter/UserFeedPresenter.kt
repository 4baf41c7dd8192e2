/*
 * Adapts the shared FeedPresenterHelper to one user's feed. start converts a user id string into a
 * user feed source and starts the helper with it, and every FeedPresenter callback is forwarded
 * unchanged. The UI state and navigation flows are exposed directly from the helper, so the view
 * observes whatever the helper emits.
 */
package com.m360.android.navigation.feed.user.presenter

import com.m360.mobile.feed.core.entity.FeedSource
import com.m360.mobile.feed.navigation.FeedNavigation
import com.m360.mobile.feed.ui.FeedPresenter
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class UserFeedPresenter(private val feedHelper: FeedPresenterHelper) : FeedPresenter {
    /**
     * Both flows are read once at construction and are the helper's own flow objects, so this
     * class holds no feed state itself.
     */
    val uiModel: StateFlow<FeedUiModel> = feedHelper.uiModel
    val navigation: SharedFlow<FeedNavigation> = feedHelper.navigation

    /**
     * The raw string goes through toId and is wrapped in FeedSource.User. This is the only
     * user-specific step in the class.
     */
    fun start(userId: String) {
        feedHelper.start(FeedSource.User(userId.toId()))
    }

    /**
     * Each override returns the helper's result directly, so any change in feed behaviour belongs
     * in FeedPresenterHelper rather than here.
     */
    override fun onFeedRefresh() = feedHelper.onFeedRefresh()

    override fun onEndOfFeedReached() = feedHelper.onEndOfFeedReached()

    override fun onShowMedia(mediaId: Id<Media>) = feedHelper.onShowMedia(mediaId)

    override fun onLiked(likeId: String, likeCollection: String) =
        feedHelper.onLiked(likeId, likeCollection)

    override fun onUnlike(likeId: String, likeCollection: String) =
        feedHelper.onUnlike(likeId, likeCollection)

    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) =
        feedHelper.onFeedItemCommentCountUpdate(feedItemId, commentCount)

    override fun onPostPublished(postId: String) = feedHelper.onPostPublished(postId)

    override fun onOpenPostActions(postId: String) = feedHelper.onOpenPostActions(postId)

    override fun onPostReport(postId: String) = feedHelper.onPostReport(postId)

    override fun onPostBlock(postId: String) = feedHelper.onPostBlock(postId)

    override fun onPostPinStateToggle(postId: String, confirmed: Boolean) =
        feedHelper.onPostPinStateToggle(postId, confirmed)

    override fun onCancelPinConfirmation() = feedHelper.onCancelPinConfirmation()

    override fun onClosePostActions() = feedHelper.onClosePostActions()

    override fun onBannerDismiss() = feedHelper.onBannerDismiss()

    override fun onPinnedPostsFooterClick() = feedHelper.onPinnedPostsFooterClick()
}
