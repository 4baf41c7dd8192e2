/*
 * Hosts the main feed screen. A presenter obtained through presenterInViewModel pushes feed UI
 * models and navigation events into the fragment, and a FeedView renders those models over the
 * list, refresh, empty and banner views. A separate create-post bar presenter drives the bar above
 * the feed. Tapping the bar opens CreatePostActivity for a result. A successful result is reported
 * to the feed presenter and may show a pinned-post banner for four seconds. All views are lateinit
 * and are assigned in initViews, so nothing that touches them may run before onViewCreated.
 */
package com.m360.android.navigation.feed.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.m360.android.R
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.compose.Banner
import com.m360.android.design.compose.BannerStyle
import com.m360.android.design.list.PlaceholderView
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.feed.ui.view.FeedView
import com.m360.android.feed.ui.view.FeedViewListener
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel
import com.m360.android.navigation.feed.main.presenter.MainFeedPresenter
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarView
import com.m360.android.util.extensions.show
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.feed.navigation.FeedNavigation
import com.m360.mobile.feed.ui.model.FeedUiModel
import dagger.android.support.DaggerFragment
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class MainFeedFragment : DaggerFragment(), KoinComponent, FeedFlowControllerImpl.Delegate, CreatePostBarView.Listener,
    CreatePostBarContract.View {

    /**
     * Koin builds the presenter from the scope it is given. UI models go to setFeedUiModel, and
     * the only navigation case, RouteToMedia, goes to flowController. Because setFeedUiModel uses
     * feedView and createPostBarView, emissions must not arrive before initViews has run.
     */
    private val feedPresenter: MainFeedPresenter by presenterInViewModel(
        createPresenter = { scope -> get<MainFeedPresenter> { parametersOf(scope) } },
        startPresenter = { start() },
        bindUiModel = { uiModel.collect(::setFeedUiModel) },
        bindNavigation = {
            navigation.collect { navigation ->
                when (navigation) {
                    is FeedNavigation.RouteToMedia ->
                        flowController.routeToMedia(navigation.media)
                }
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_main_feed, container, false)

    @Inject
    lateinit var feedAdapter: FeedRecyclerAdapter

    @Inject
    lateinit var createPostBarPresenter: CreatePostBarContract.Presenter

    private lateinit var feedView: FeedView
    private lateinit var createPostBarView: CreatePostBarContract.View

    /**
     * Stays 0 until onViewCreated reads the dimension. setCreatePostBarVisible copies it onto the
     * app bar whenever the bar is shown.
     */
    private var appBarElevation = 0f

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: PlaceholderView
    private lateinit var banner: ComposeView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the create-post bar presenter starts, so that showing the bar applies the
        // real elevation rather than the initial 0.
        appBarElevation = resources.getDimension(R.dimen.feed_appbar_elevation)
        initViews(view)
        // Started only after initViews, because the View callbacks it can reach use
        // createPostBarView and appBarLayout.
        createPostBarPresenter.start()
    }

    private fun initViews(view: View) {
        appBarLayout = view.findViewById(R.id.appBarLayout)
        createPostBarView = CreatePostBarView(
            createPostBar = view.findViewById(R.id.createPostBar),
            listener = this
        )
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        recyclerView = view.findViewById(R.id.recycler)
        emptyView = view.findViewById(R.id.emptyView)
        banner = view.findViewById(R.id.banner)
        feedView = FeedView(
            feedAdapter = feedAdapter,
            swipeRefreshLayout = swipeRefreshLayout,
            recyclerView = recyclerView,
            emptyView = emptyView,
            bannerView = banner,
            fragmentManager = parentFragmentManager,
        ).apply {
            // Reads the injected flowController here, so field injection must already be done when
            // the views are built.
            listener = FeedViewListener(
                presenter = feedPresenter,
                flowController = flowController,
                resourcesRepository = ResourcesRepository(requireContext()),
            )
        }
    }

    /**
     * Each model updates both the list and the bar. For example, a model with an empty feed and
     * hasError true hides the bar, while a non-empty feed shows it.
     */
    private fun setFeedUiModel(uiModel: FeedUiModel) {
        feedView.setUiModel(uiModel)
        setCreatePostBarVisibility(uiModel)
    }

    /**
     * Each call replaces the banner content. The group name is formatted into the message, the
     * action text is empty and the action does nothing.
     */
    private fun showPinPostBanner(pinToGroup: String) {
        banner.setContent {
            Banner(
                messageText = stringResource(R.string.post_pinned_on_group, pinToGroup),
                actionText = "",
                onAction = { },
                style = BannerStyle.informal()
            )
        }

        // The timer runs on its own background thread (non-daemon) and posts hidePinPostBanner
        // back to the main thread after PINNED_TOAST_DISPLAY_DURATION (4000 ms); a new Timer is
        // created for each published pinned post.
        Timer("Banner4s", false).schedule(
            object : TimerTask() {
                override fun run() {
                    banner.post { hidePinPostBanner() }
                }
            }, PINNED_TOAST_DISPLAY_DURATION
        )
    }

    private fun hidePinPostBanner() {
        // Empty content removes the banner from the ComposeView.
        banner.setContent {}
    }

    // The bar is hidden only when the feed is empty because of an error
    private fun setCreatePostBarVisibility(uiModel: FeedUiModel) {
        // For example, an empty feed without an error still shows the bar. An error with items
        // present also shows it.
        val isEmpty = uiModel.feed.isEmpty() && uiModel.hasError
        setCreatePostBarVisible(isEmpty.not())
    }

    override fun setCreatePostBarVisible(visible: Boolean) {
        createPostBarView.setCreatePostBarVisible(visible)
        // The app bar loses its shadow while the bar is hidden.
        appBarLayout.elevation = if (visible) appBarElevation else 0f
    }

    override fun setCreatePostBarUiModel(uiModel: CreatePostBarUiModel) {
        createPostBarView.setCreatePostBarUiModel(uiModel)
    }

    override fun showDialogFragment(dialogFragment: DialogFragment) {
        dialogFragment.show(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The flow controller sees every result, including create-post results, before the
        // create-post branch below.
        flowController.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_CREATE_POST) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                feedPresenter.onPostPublished(CreatePostActivity.getResultPostId(data))
                // No banner is shown when the result carries no pinned group.
                CreatePostActivity.getPinnedResult(data)?.let {
                    showPinPostBanner(it)
                }
            }
        }
    }

    @Inject
    lateinit var flowController: FeedFlowController

    /** Feed*/
    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        feedPresenter.onFeedItemCommentCountUpdate(feedItemId, commentCount)
    }

    /** CreatePostBarView.Listener */

    override fun onCreatePostBarContentClick(createPostBar: CreatePostBar, uiModel: CreatePostBarUiModel.Content) {
        // The request code is what lets onActivityResult recognise this result.
        startActivityForResult(CreatePostActivity.createIntentForMainFeed(requireContext()), REQUEST_CODE_CREATE_POST)
    }

    override fun onReloadClickListener(createPostBar: CreatePostBar) {
        // Reloading only restarts the create-post bar presenter. The feed itself is not refreshed
        // here.
        createPostBarPresenter.onRefresh()
    }

    companion object {

        /**
         * Takes no arguments; every dependency arrives through injection or Koin.
         */
        fun newInstance(): MainFeedFragment =
            MainFeedFragment()

        private const val REQUEST_CODE_CREATE_POST = 13587
        /**
         * Delay in milliseconds before the Timer hides the pinned-post banner.
         */
        private const val PINNED_TOAST_DISPLAY_DURATION = 4000L
    }
}
