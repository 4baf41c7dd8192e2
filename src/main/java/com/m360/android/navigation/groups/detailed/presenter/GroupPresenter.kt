/*
 * Merges two sources into one screen state: the group, loaded through LoadGroupInteractor, and the
 * feed, streamed from a FeedPresenterHelper that Koin supplies on the same scope. Each source
 * updates its own field and then calls showContent, which renders only once a group is known. As a
 * result, feed emissions that arrive before the first successful load stay off screen. start must
 * run first because it sets groupId, which every load, hide and refresh request reads.
 */
package com.m360.android.navigation.groups.detailed.presenter

import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor
import com.m360.android.core.group.core.interactor.LoadGroupInteractor
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.navigation.groups.detailed.GroupContract
import com.m360.android.navigation.groups.detailed.model.GroupUiModel
import com.m360.mobile.feed.core.entity.FeedSource
import com.m360.mobile.feed.navigation.FeedNavigation
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * The group page: the group from the group loader, its feed from the shared feed helper.
 */
class GroupPresenter @Inject constructor(
    private val view: GroupContract.View,
    private val uiScope: CoroutineScope,
    private val uiModelMapper: GroupUiModelMapper,
    private val groupLoader: LoadGroupInteractor,
    private val groupMessageHider: HideGroupMessageInteractor,
    private val flowController: FeedFlowController,
) : GroupContract.Presenter, KoinComponent {

    /**
     * Resolved from Koin on first use, with uiScope passed as its parameter, so the helper is
     * built around the presenter's own scope.
     */
    private val feedHelper by inject<FeedPresenterHelper> { parametersOf(uiScope) }

    /**
     * Set only by start; load, the hide handlers and onFeedRefresh read it, and lateinit throws
     * UninitializedPropertyAccessException if they run earlier.
     */
    private lateinit var groupId: String
    /**
     * Stays null until the first successful load, and showContent renders nothing while it is
     * null.
     */
    private var group: Group? = null
    /**
     * load overwrites this with the loader's stored value; onFeedRefresh leaves it alone, so a
     * message closed on this screen stays closed.
     */
    private var isWelcomeMessageHidden = false
    /**
     * Starts as an empty model, so the first successful load can render content before the feed
     * emits anything.
     */
    private var feed: FeedUiModel = FeedUiModel()

    override fun start(groupId: String) {
        this.groupId = groupId
        // Collects for as long as uiScope runs, and each feed emission re-renders with whatever
        // group is current.
        uiScope.launch {
            feedHelper.uiModel.collect { feedUiModel ->
                feed = feedUiModel
                showContent()
            }
        }
        // Routes navigation events from the feed helper; opening a media is the case handled here.
        uiScope.launch {
            feedHelper.navigation.collect { navigation ->
                when (navigation) {
                    is FeedNavigation.RouteToMedia -> flowController.routeToMedia(navigation.media)
                }
            }
        }
        // The first load may use cached data; only onRetry forces a reload through this path.
        load(forceRefresh = false)
    }

    override fun onRetry() {
        load(forceRefresh = true)
    }

    private fun load(forceRefresh: Boolean) {
        // Loading replaces any error state before the request runs, so a retry shows progress.
        view.setUiModel(GroupUiModel.Loading)
        uiScope.launch {
            when (val response = groupLoader.load(LoadGroupInteractor.Request(groupId, forceRefresh))) {
                is LoadGroupInteractor.Response.Success -> {
                    group = response.group
                    isWelcomeMessageHidden = response.isWelcomeMessageHidden
                    showContent()
                    // The feed starts only after a group load succeeds, so a failed first load
                    // leaves the feed unstarted until a retry succeeds.
                    feedHelper.start(FeedSource.Group(groupId.toId()))
                }
                // On failure the whole page switches to the error state and the feed is not shown.
                LoadGroupInteractor.Response.Failure -> view.setUiModel(GroupUiModel.Error)
            }
        }
    }

    private fun showContent() {
        // Example: a feed emission that arrives before the group loads only updates feed and
        // returns here; the later successful load then renders both parts.
        val group = group ?: return
        view.setUiModel(uiModelMapper.map(group, isWelcomeMessageHidden, feed))
    }

    override fun onGroupMessageHidden() {
        // Nothing is stored here, so the hide lasts only as long as this presenter.
        isWelcomeMessageHidden = true
        showContent()
    }

    override fun onGroupMessagePermanentlyHidden() {
        onGroupMessageHidden()
        // Hides at once on screen, then asks the interactor to store the choice; its result is not
        // read, so the on-screen state does not depend on it.
        uiScope.launch { groupMessageHider.hide(HideGroupMessageInteractor.Request(groupId)) }
    }

    /**
     * A refresh reloads the group too (a new welcome message, new members).
     */
    override fun onFeedRefresh() {
        uiScope.launch {
            // Always forces a reload. On failure the group already shown stays as it is, and no
            // error state replaces it.
            val response = groupLoader.load(LoadGroupInteractor.Request(groupId, true))
            if (response is LoadGroupInteractor.Response.Success) {
                // Only the group is replaced; the hide flag keeps its local value.
                group = response.group
                showContent()
            }
        }
        // Runs right away, without waiting for the group reload launched above.
        feedHelper.onFeedRefresh()
    }

    /**
     * These handlers pass straight to the feed helper; any model they change comes back through
     * the uiModel collector set up in start.
     */
    override fun onEndOfFeedReached() = feedHelper.onEndOfFeedReached()

    override fun onPostBlock(postId: String) = feedHelper.onPostBlock(postId)

    override fun onPostPublished(postId: String) = feedHelper.onPostPublished(postId)

    override fun onLiked(likeId: String, likeCollection: String) = feedHelper.onLiked(likeId, likeCollection)

    override fun onUnlike(likeId: String, likeCollection: String) = feedHelper.onUnlike(likeId, likeCollection)

    override fun onShowMedia(mediaId: Id<Media>) = feedHelper.onShowMedia(mediaId)

    override fun onPostPinStateToggle(postId: String, confirmed: Boolean) = feedHelper.onPostPinStateToggle(postId, confirmed)

    override fun onCancelPinConfirmation() = feedHelper.onCancelPinConfirmation()

    override fun onPostReport(postId: String) = feedHelper.onPostReport(postId)

    override fun onBannerDismiss() = feedHelper.onBannerDismiss()

    override fun onPinnedPostsFooterClick() = feedHelper.onPinnedPostsFooterClick()

    override fun onOpenPostActions(postId: String) = feedHelper.onOpenPostActions(postId)

    override fun onClosePostActions() = feedHelper.onClosePostActions()

    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) =
        feedHelper.onFeedItemCommentCountUpdate(feedItemId, commentCount)
}
