/*
 * Holds the feed screen's state as a StateFlow of FeedUiModel and sends one-shot navigation
 * through a SharedFlow, changing both from coroutines launched on uiScope. start must be called
 * first, because it sets the lateinit feedSource that the load, paging and like paths read. Every
 * loader response is stored in feed and mapped to UI items with the current pinned-posts flag.
 * Load, refresh and paging results replace the whole model, while user actions copy it and change
 * only the action, banner or confirmation fields. Pinning and unpinning can take two passes: the
 * first may ask for confirmation, and a second call with confirmed set performs the change.
 */
package com.m360.mobile.feed.ui.presenter

import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.feed.analytics.OnLikeEvent
import com.m360.mobile.feed.analytics.OnPostReportEvent
import com.m360.mobile.feed.core.entity.FeedSource
import com.m360.mobile.feed.core.entity.fat.FatFeed
import com.m360.mobile.feed.core.entity.fat.PostFatFeedItem
import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor
import com.m360.mobile.feed.core.interactor.LoadFeedInteractor
import com.m360.mobile.feed.core.interactor.PinInteractor
import com.m360.mobile.feed.core.interactor.UnpinInteractor
import com.m360.mobile.feed.navigation.FeedNavigation
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.feed.ui.presenter.mapper.FeedUiModelMapper
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.interactor.LoadMediaInteractor
import com.m360.mobile.reactions.core.interactor.LikeInteractor
import com.m360.mobile.reactions.core.interactor.UnlikeInteractor
import com.m360.mobile.util.Id
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FeedPresenterHelper(
    private val uiScope: CoroutineScope,
    private val feedLoader: LoadFeedInteractor,
    private val mediaLoader: LoadMediaInteractor,
    private val likeInteractor: LikeInteractor,
    private val unlikeInteractor: UnlikeInteractor,
    private val pinInteractor: PinInteractor,
    private val unpinInteractor: UnpinInteractor,
    private val updateAchievement: UpdateAchievementInteractor,
    private val feedUiModelMapper: FeedUiModelMapper,
    private val analytics: AnalyticsManager,
    private val blockedIdsInteractor: BlockedIdsInteractor,
) {

    /**
     * Reading this before start throws UninitializedPropertyAccessException.
     */
    private lateinit var feedSource: FeedSource
    /**
     * Last FatFeed received from the loader, or null before the first response; lookups by post id
     * and re-mapping on the pinned toggle work on this, not on the UI model.
     */
    private var feed: FatFeed? = null

    /**
     * Begins with isRefreshing true, so a collector sees a loading state before start has produced
     * any data.
     */
    private val _uiModel = MutableStateFlow(
        FeedUiModel(
            feed = emptyList(),
            isRefreshing = true,
        )
    )
    val uiModel = _uiModel as StateFlow<FeedUiModel>

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped.
     */
    private val _navigation = MutableSharedFlow<FeedNavigation>()
    val navigation = _navigation as SharedFlow<FeedNavigation>

    private var showAllPinnedPosts: Boolean = false

    fun start(feedSource: FeedSource) {
        this.feedSource = feedSource
        loadFeed()
    }

    private fun loadFeed() {
        // Set before the launch so that isLoading already reports a load in progress and a paging
        // request made meanwhile is ignored.
        _uiModel.value = _uiModel.value.copy(isRefreshing = true)
        uiScope.launch {
            val response = feedLoader.load(LoadFeedInteractor.Request(feedSource))
            feed = response.feed

            // Builds a new model instead of copying, so fields other than feed and hasError take
            // their constructor defaults rather than keeping the current values.
            _uiModel.value = FeedUiModel(
                feed = feedUiModelMapper.map(response.feed, showAllPinnedPosts),
                hasError = response.error != null,
            )
        }
    }

    fun onFeedRefresh() {
        _uiModel.update {
            // After an error the old list is cleared so the refresh starts from empty; without an
            // error the list stays visible while the refresh runs.
            val feed = if (it.hasError) emptyList() else it.feed.orEmpty()
            it.copy(feed = feed, hasError = false, isRefreshing = true)
        }
        uiScope.launch {
            val response = feedLoader.refresh()
            feed = response.feed

            _uiModel.value = FeedUiModel(
                feed = feedUiModelMapper.map(response.feed, showAllPinnedPosts),
                hasError = response.error != null,
            )
        }
    }

    fun onEndOfFeedReached() {
        // Returns early when the loader reports no more items or when a refresh or page load is
        // already running, so page loads never overlap.
        if (!feedLoader.hasMoreItemsToLoad() || isLoading()) return

        _uiModel.value = _uiModel.value.copy(isLoadingMore = true)

        uiScope.launch {
            // Sends the same request as the first load; when another page exists is decided by the
            // loader through hasMoreItemsToLoad.
            val response = feedLoader.load(LoadFeedInteractor.Request(feedSource))
            feed = response.feed
            _uiModel.value = FeedUiModel(
                feed = feedUiModelMapper.map(response.feed, showAllPinnedPosts),
                hasError = response.error != null,
            )
        }
    }

    private fun isLoading(): Boolean {
        val uiModel = _uiModel.value
        return uiModel.isRefreshing || uiModel.isLoadingMore
    }

    fun onShowMedia(mediaId: Id<Media>) {
        uiScope.launch {
            when (val response = mediaLoader.load(mediaId)) {
                is LoadMediaInteractor.Response.Success -> {
                    _navigation.emit(FeedNavigation.RouteToMedia(response.media))
                }
                is LoadMediaInteractor.Response.Failure -> {
                    // A failed media load only raises the error flag; no navigation is emitted.
                    _uiModel.value = _uiModel.value.copy(hasError = true)
                }
            }
        }
    }

    fun onLiked(likeId: String, likeCollection: String) {
        // The event is logged before the like request runs and whatever its result.
        val likeOrigin = feedSource.likeOrigin
        val isPinned = isPinnedPost(likeId, likeCollection)
        analytics.logEvent(OnLikeEvent(likeOrigin, isPinned))
        uiScope.launch {
            likeInteractor.execute(LikeInteractor.Request(likeCollection, likeId))
        }
    }

    private fun isPinnedPost(likeId: String, likeCollection: String): Boolean {
        // Only post items are searched, and a post matches only when both the like id and the
        // collection are equal; with no match, or no feed yet, the post counts as unpinned.
        val post = feed?.items?.filterIsInstance<PostFatFeedItem>()?.firstOrNull { post ->
            post.likes.id == likeId && post.likes.collection == likeCollection
        }
        return post?.pinnedDate != null
    }

    fun onUnlike(likeId: String, likeCollection: String) {
        uiScope.launch {
            unlikeInteractor.execute(UnlikeInteractor.Request(likeCollection, likeId))
        }
    }

    fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        // Runs on the calling thread without a coroutine, and copies the model so hasError and the
        // other fields stay as they were.
        val response = feedLoader.updateCommentCount(feedItemId, commentCount)
        feed = response.feed

        _uiModel.value = _uiModel.value.copy(
            feed = feedUiModelMapper.map(response.feed, showAllPinnedPosts)
        )
    }

    fun onPostPublished(postId: String) {
        uiScope.launch {
            val response = feedLoader.loadNewPost(postId)
            feed = response.feed

            // highlightedItemId is null when the response holds no new post.
            _uiModel.value = _uiModel.value.copy(
                feed = feedUiModelMapper.map(response.feed, showAllPinnedPosts),
                hasError = response.error != null,
                highlightedItemId = response.feed.newPost?.id
            )
        }
    }

    fun onOpenPostActions(postId: String) {
        // Searches allItems; an unknown id or an item that is not a post leaves the model
        // unchanged.
        val post = feed?.allItems?.firstOrNull { item -> item.id == postId } as? PostFatFeedItem ?: return
        _uiModel.value = _uiModel.value.copy(
            postActions = FeedUiModel.PostActions(
                post.id,
                feedUiModelMapper.mapPinStatusChangeAction(post),
                post.isDeletable,
            )
        )
    }

    fun onPostReport(postId: String) {
        // Reporting only logs the event, closes the action sheet and shows the report banner.
        analytics.logEvent(OnPostReportEvent(postId))
        _uiModel.value = _uiModel.value.copy(
            postActions = null,
            banner = feedUiModelMapper.getReportBanner(),
        )
    }

    fun onPostBlock(postId: String) {
        uiScope.launch {
            // The id is stored first so that the refresh started afterwards can leave the blocked
            // post out; onFeedRefresh launches its own coroutine.
            blockedIdsInteractor.execute(BlockedIdsInteractor.Request.Insert(postId))
            _uiModel.value = _uiModel.value.copy(postActions = null)
            onFeedRefresh()
        }
    }

    fun onPostPinStateToggle(postId: String, confirmed: Boolean) {
        uiScope.launch {
            // Any pending confirmation is cleared before the branch; a null pinnedDate means the
            // post is not pinned, so it is pinned, and otherwise it is unpinned.
            val post = feed?.allItems?.firstOrNull { it.id == postId } as? PostFatFeedItem ?: return@launch
            _uiModel.update { model ->
                model.copy(pinConfirmationRequest = null)
            }
            if (post.pinnedDate == null) {
                pinPost(post, confirmed)
            } else {
                unpinPost(post, confirmed)
            }
        }
    }

    private suspend fun pinPost(post: PostFatFeedItem, confirmed: Boolean) {
        // The confirmed flag goes to the interactor, which may answer NeedsConfirmation instead of
        // pinning.
        when (val response = pinInteractor.execute(PinInteractor.Request(post, confirmed))) {
            PinInteractor.Response.Success -> {
                _uiModel.update {
                    it.copy(postActions = null)
                }
                // Success closes the action sheet and reloads the feed so the new pin order shows.
                onFeedRefresh()
            }
            is PinInteractor.Response.NeedsConfirmation -> {
                // The conflicting post is looked up among pinnedItems by the id in the response;
                // if it is not found, no confirmation is shown and the action sheet stays open.
                val currentPost = feed?.pinnedItems?.firstOrNull {
                    it.id == response.currentPinnedPostId
                } as? PostFatFeedItem ?: return
                _uiModel.update {
                    it.copy(
                        pinConfirmationRequest = feedUiModelMapper.getPinConfirmation(
                            post,
                            currentPost,
                        )
                    )
                }
            }
            is PinInteractor.Response.Failure -> {
                _uiModel.update {
                    it.copy(postActions = null, banner = feedUiModelMapper.getErrorBanner(response.error))
                }
            }
        }
    }

    private suspend fun unpinPost(post: PostFatFeedItem, confirmed: Boolean) {
        // Unpinning never calls the interactor without confirmation: the first pass only stores an
        // unpin confirmation request, and the UI must call onPostPinStateToggle again with
        // confirmed true.
        if (confirmed) {
            when (val response = unpinInteractor.execute(UnpinInteractor.Request(post.id))) {
                UnpinInteractor.Response.Success -> {
                    _uiModel.update {
                        it.copy(postActions = null)
                    }
                    onFeedRefresh()
                }
                is UnpinInteractor.Response.Failure -> {
                    _uiModel.update {
                        it.copy(postActions = null, banner = feedUiModelMapper.getErrorBanner(response.error))
                    }
                }
            }
        } else {
            _uiModel.update {
                it.copy(pinConfirmationRequest = feedUiModelMapper.getUnpinConfirmation(post))
            }
        }
    }

    /**
     * Cancelling drops both the confirmation request and the action sheet, so the user returns to
     * the plain feed.
     */
    fun onCancelPinConfirmation() {
        _uiModel.update {
            it.copy(postActions = null, pinConfirmationRequest = null)
        }
    }

    fun onClosePostActions() {
        _uiModel.value = _uiModel.value.copy(postActions = null)
    }

    fun onBannerDismiss() {
        _uiModel.update {
            it.copy(banner = null)
        }
    }

    fun onPinnedPostsFooterClick() {
        // Each call flips the flag, but analytics is logged only when the list expands.
        showAllPinnedPosts = !showAllPinnedPosts
        if (showAllPinnedPosts) {
            analytics.logEvent("newsfeed - expand pinned messages list")
        }
        // With no feed loaded yet nothing is re-mapped; the next load uses the new flag.
        feed?.let {
            _uiModel.update { model ->
                model.copy(feed = feedUiModelMapper.map(it, showAllPinnedPosts))
            }
        }
    }
}
