/*
 * Drives a user profile screen: it loads the profile owner's details, maps them into a header
 * model that is pushed to the view, and, unless that user is blocked, starts a feed of their posts
 * through a FeedPresenterHelper resolved from Koin. start must be called first, because it stores
 * the userId that later handlers read and subscribes to the helper's UI model and navigation
 * flows. Blocking and pull-to-refresh reload the user, then refresh or restart the feed. All work
 * runs as coroutines in uiScope, which the helper also receives.
 */
package com.m360.android.profile.userprofile.ui

import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.profile.userprofile.UserProfileContract
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor
import com.m360.android.util.di.ActivityScoped
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.feed.core.entity.FeedSource
import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor
import com.m360.mobile.feed.navigation.FeedNavigation
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.profile.ui.UserHeaderUiModel
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

@ActivityScoped
class UserProfilePresenter @Inject constructor(
    private val view: UserProfileContract.View,
    private val uiScope: CoroutineScope,
    private val detailedUserLoader: LoadDetailedUserInteractor,
    private val userHeaderUiModelMapper: UserHeaderUiModelMapper,
    private val analytics: AnalyticsManager,
    private val flowController: FeedFlowController,
    private val blockedIdsInteractor: BlockedIdsInteractor,
) : KoinComponent, UserProfileContract.Presenter {
    /**
     * Set only by start; calling reportProfile, blockProfile or onFeedRefresh before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String

    /**
     * A non-null assignment is pushed to the view. Setting null, as a failed reload does, leaves
     * the view unchanged and only marks that no user is loaded, which makes onFeedRefresh restart
     * the feed.
     */
    private var userUiModel: UserHeaderUiModel? by Delegates.observable(null) { _, _, newValue ->
        newValue?.let(view::setUserUiModel)
    }

    /**
     * Resolved lazily on first access, with uiScope passed as a parameter so the helper launches
     * its work in the presenter's scope.
     */
    private val feedHelper by inject<FeedPresenterHelper> { parametersOf(uiScope) }

    override fun start(userId: String) {
        this.userId = userId

        // Each collector gets its own coroutine because collect suspends while the flow stays
        // active, so putting both in one launch would leave the second never subscribed.
        uiScope.launch {
            feedHelper.uiModel.collect(view::setFeedUiModel)
        }

        uiScope.launch {
            feedHelper.navigation.collect { navigation ->
                when (navigation) {
                    is FeedNavigation.RouteToMedia -> {
                        flowController.routeToMedia(navigation.media)
                    }
                }
            }
        }

        loadUserAndFeed(userId)
    }

    private fun loadUserAndFeed(userId: String) {
        uiScope.launch {
            val response = detailedUserLoader.load(LoadDetailedUserInteractor.Request(userId))
            if (response is LoadDetailedUserInteractor.Response.Success) {
                handleUserLoadSuccess(response)
                // A blocked user still gets a header, built with mapBlocked, but their feed is
                // never started.
                if (!response.isBlocked) {
                    feedHelper.start(FeedSource.User(userId.toId()))
                }
            } else if (response == LoadDetailedUserInteractor.Response.Failure) {
                showError()
            }
        }
    }

    private fun handleUserLoadSuccess(response: LoadDetailedUserInteractor.Response.Success) {
        userUiModel = if (response.isBlocked) {
            userHeaderUiModelMapper.mapBlocked(response.user)
        } else {
            userHeaderUiModelMapper.map(response.user)
        }
        // The create-post bar is shown only for another, unblocked user: the own profile or a
        // blocked one hides it.
        view.setCreatePostBarVisibility(response.isOtherUser && !response.isBlocked)
    }

    private fun showError() {
        // On a failed first load, the view gets an empty feed model with its flag set to true, and
        // no header is set.
        view.setFeedUiModel(FeedUiModel(emptyList(), true))
    }

    override fun reportProfile() {
        analytics.logEvent("Mobile - User report", mapOf("userId" to userId))
        view.showUserReported()
    }

    override fun blockProfile() {
        uiScope.launch {
            blockedIdsInteractor.execute(BlockedIdsInteractor.Request.Insert(userId))
            // reloadUser returns a Job that is not joined, so the feed refresh starts without
            // waiting for the header reload.
            reloadUser()
            feedHelper.onFeedRefresh()
        }
    }

    override fun onFeedRefresh() {
        // reloadUser is not awaited, so the check below normally sees the model from an earlier
        // load: a missing one means the feed was never started and must be started rather than
        // refreshed.
        reloadUser()

        if (userUiModel == null) {
            feedHelper.start(FeedSource.User(userId.toId()))
        } else {
            feedHelper.onFeedRefresh()
        }
    }

    /**
     * Unlike the first load, a failure here clears the header model instead of showing the error
     * feed.
     */
    private fun reloadUser(): Job = uiScope.launch {
        val response = detailedUserLoader.load(LoadDetailedUserInteractor.Request(userId))
        when (response) {
            is LoadDetailedUserInteractor.Response.Success -> handleUserLoadSuccess(response)
            LoadDetailedUserInteractor.Response.Failure -> userUiModel = null
        }
    }

    /**
     * This handler and those below forward feed events to the helper unchanged.
     */
    override fun onEndOfFeedReached() {
        feedHelper.onEndOfFeedReached()
    }

    override fun onShowMedia(mediaId: Id<Media>) {
        feedHelper.onShowMedia(mediaId)
    }

    override fun onLiked(likeId: String, likeCollection: String) {
        feedHelper.onLiked(likeId, likeCollection)
    }

    override fun onUnlike(likeId: String, likeCollection: String) {
        feedHelper.onUnlike(likeId, likeCollection)
    }

    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        feedHelper.onFeedItemCommentCountUpdate(feedItemId, commentCount)
    }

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
