/*
 * Shows one group's screen: a header, a create-post bar, the group feed with an optional welcome
 * message, an achievements overlay and a short-lived banner. onCreate binds the views, then starts
 * the create-post bar presenter and the group presenter with the group id taken from the launching
 * intent. The group presenter pushes a GroupUiModel back through setUiModel, which switches the
 * screen between loading, error and content. Tapping the post bar opens CreatePostActivity for a
 * result, and onActivityResult hands a published post to the presenter. The achievements presenter
 * runs only between onStart and onStop.
 */
package com.m360.android.navigation.groups.detailed.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.R
import com.m360.android.achievements.ui.update.AchievementsUpdateView
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.design.compose.Banner
import com.m360.android.design.compose.BannerStyle
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.feed.ui.view.FeedView
import com.m360.android.feed.ui.view.FeedViewListener
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel
import com.m360.android.navigation.groups.detailed.GroupContract
import com.m360.android.navigation.groups.detailed.model.GroupUiModel
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarView
import com.m360.android.util.extensions.show
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.achievements.ui.update.presenter.AchievementsUpdatePresenter
import dagger.android.support.DaggerAppCompatActivity
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class GroupActivity : DaggerAppCompatActivity(),
    GroupContract.View,
    FeedFlowControllerImpl.Delegate,
    GroupHeaderView.Listener,
    WelcomeMessageViewHolder.Listener,
    CreatePostBarView.Listener,
    CreatePostBarContract.View,
    AchievementsUpdateView.Listener,
    KoinComponent {

    /**
     * These fields are filled by Dagger during DaggerAppCompatActivity's onCreate, so they can be
     * used once super.onCreate has returned.
     */
    @Inject
    lateinit var presenter: GroupContract.Presenter
    @Inject
    lateinit var createPostBarPresenter: CreatePostBarContract.Presenter
    @Inject
    lateinit var groupFeedAdapter: GroupFeedAdapter
    @Inject
    lateinit var feedViewListener: FeedViewListener
    @Inject
    lateinit var flowController: FeedFlowController
    @Inject
    lateinit var analytics: FeatureAnalytics

    // The presenter lives in a ViewModel; its ui model is forwarded to the view while the activity is bound
    private val achievementsUpdatePresenter by presenterInViewModel<AchievementsUpdatePresenter>(
        createPresenter = { scope -> get { parametersOf(scope) } },
        startPresenter = {},
    ).also {
        // The collector writes each ui model into achievementsUpdateView, which is a lateinit
        // field assigned in initViews.
        it.startBinding(
            this@GroupActivity,
            { uiModel.collect { model -> achievementsUpdateView.setUiModel(model) } },
            null,
            emptyList()
        )
    }

    /**
     * All of these are assigned in initViews; reading one before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backButton: ImageView
    private lateinit var groupHeaderView: GroupHeaderView
    private lateinit var createPostBarView: CreatePostBarContract.View
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: PlaceholderView
    private lateinit var achievementsUpdateView: AchievementsUpdateView
    private lateinit var bannerView: ComposeView

    private lateinit var feedView: FeedView

    /**
     * Read once from the intent and cached; NONE skips locking because it is read only from
     * main-thread callbacks. A missing extra fails check with IllegalStateException, and an extra
     * present with a null value fails the cast.
     */
    private val groupId by lazy(LazyThreadSafetyMode.NONE) {
        check(intent.hasExtra(EXTRA_GROUP_ID)) { "Extra $EXTRA_GROUP_ID is required" }
        intent.getStringExtra(EXTRA_GROUP_ID) as String
    }

    /**
     * The order matters: setContentView must come before initViews so findViewById finds the
     * views, and initViews must run before the presenters start so any setUiModel callback finds
     * the views assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setTransparentStatusBar()
        setContentView(R.layout.activity_group)
        initViews()
        createPostBarPresenter.start(true)
        presenter.start(groupId)
        analytics.onChangeApp(ChangeAppHashApp.GROUP)
    }

    private fun initViews() {
        backButton = findViewById(R.id.back)
        backButton.setOnClickListener { this.finish() }

        groupHeaderView = findViewById(R.id.groupHeader)
        groupHeaderView.listener = this

        createPostBarView = CreatePostBarView(
            findViewById(R.id.createPostBar),
            this
        )

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        recyclerView = findViewById(R.id.recycler)

        emptyView = findViewById(R.id.emptyView)
        achievementsUpdateView = findViewById(R.id.achievementsUpdateView)
        achievementsUpdateView.listener = this

        bannerView = findViewById(R.id.bannerView)

        initFeedView()
    }

    /**
     * FeedView gets the inner feedAdapter for feed items and groupFeedAdapter as the recycler
     * adapter; groupFeedAdapter also receives the welcome message in showContent.
     */
    private fun initFeedView() {
        feedView = FeedView(
                feedAdapter = groupFeedAdapter.feedAdapter,
                swipeRefreshLayout = swipeRefreshLayout,
                recyclerView = recyclerView,
                emptyView = emptyView,
                bannerView = bannerView,
                fragmentManager = supportFragmentManager,
                recyclerAdapter = groupFeedAdapter
        )
        feedView.listener = feedViewListener
    }

    /**
     * The achievements presenter is started here and stopped in onStop before super.onStop, so it
     * runs only while the activity is visible.
     */
    override fun onStart() {
        super.onStart()
        achievementsUpdatePresenter.start()
    }

    override fun onStop() {
        achievementsUpdatePresenter.stop()
        super.onStop()
    }

    /**
     * The when is exhaustive over the three GroupUiModel cases, so adding a case requires a branch
     * here.
     */
    override fun setUiModel(uiModel: GroupUiModel) {
        when (uiModel) {
            GroupUiModel.Loading -> showLoading()
            GroupUiModel.Error -> showError()
            is GroupUiModel.Content -> showContent(uiModel)
        }
    }

    /**
     * Keeps the header and post bar visible with a white back arrow, shows the refresh spinner,
     * and hides the placeholder left over from an earlier error.
     */
    private fun showLoading() {
        groupHeaderView.visibility = View.VISIBLE
        createPostBarView.setCreatePostBarVisible(true)
        backButton.imageTintList = ContextCompat.getColorStateList(this, R.color.white)

        swipeRefreshLayout.visibility = View.VISIBLE
        swipeRefreshLayout.isRefreshing = true
        emptyView.visibility = View.GONE
    }

    /**
     * Hides the header, the post bar and the feed, turns the back arrow doveGray, and shows a
     * no-connection placeholder whose button calls presenter.onRetry.
     */
    private fun showError() {
        groupHeaderView.visibility = View.GONE
        createPostBarView.setCreatePostBarVisible(false)
        backButton.imageTintList = ContextCompat.getColorStateList(this, R.color.doveGray)

        swipeRefreshLayout.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = false
        emptyView.visibility = View.VISIBLE
        emptyView.setContent(
                PlaceholderViewUiModel(
                        icon = R.drawable.ic_placeholder_no_connection,
                        title = R.string.placeholder_no_connection_title,
                        description = R.string.placeholder_no_connection_description,
                        actionButtonText = R.string.try_again,
                        onActionButtonClick = { presenter.onRetry() }
                )
        )
    }

    /**
     * The refresh spinner and the placeholder are not touched here; they are left to FeedView,
     * which was handed both views in initFeedView. The welcome message is set before the feed
     * model.
     */
    private fun showContent(uiModel: GroupUiModel.Content) {
        groupHeaderView.visibility = View.VISIBLE
        groupHeaderView.setGroup(uiModel.group)
        createPostBarView.setCreatePostBarVisible(true)
        backButton.imageTintList = ContextCompat.getColorStateList(this, R.color.white)

        groupFeedAdapter.setWelcomeMessage(uiModel.group.welcomeMessage)
        feedView.setUiModel(uiModel.feedUiModel)
    }

    override fun setCreatePostBarUiModel(uiModel: CreatePostBarUiModel) {
        createPostBarView.setCreatePostBarUiModel(uiModel)
    }

    override fun setCreatePostBarVisible(visible: Boolean) {
        createPostBarView.setCreatePostBarVisible(visible)
    }

    /**
     * Opens the member list for the same group id this screen was launched with.
     */
    override fun onGroupMembersClicked() {
        startActivity(GroupMemberListActivity.Factory.createIntent(this, groupId))
    }

    /**
     * The viewHolder argument is not used; each welcome-message action only tells the presenter
     * which kind of hiding was chosen.
     */
    override fun onWelcomeMessageCloseClicked(viewHolder: WelcomeMessageViewHolder) {
        presenter.onGroupMessageHidden()
    }

    override fun onDoNotDisplayWelcomeMessageAgainClicked(viewHolder: WelcomeMessageViewHolder) {
        presenter.onGroupMessagePermanentlyHidden()
    }

    override fun onToastDismiss() {
        achievementsUpdatePresenter.onToastDismiss()
    }

    override fun onPopupDismiss() {
        achievementsUpdatePresenter.onPopupDismiss()
    }

    /**
     * Called through FeedFlowControllerImpl.Delegate so that feed flows can show dialogs on this
     * activity.
     */
    override fun showDialogFragment(dialogFragment: DialogFragment) {
        dialogFragment.show(this)
    }

    /**
     * Replaces the banner content with an informal banner that has only a message, since the
     * action text is empty and the action does nothing.
     */
    private fun showPinPostBanner(groupName: String) {
        bannerView.setContent {
            Banner(
                messageText = stringResource(R.string.post_pinned_on_group, groupName),
                actionText = "",
                onAction = {},
                style = BannerStyle.informal(),
            )
        }
        // The Timer runs its task on a background thread after 4000 ms, which posts
        // hidePinPostBanner to the main thread; a new Timer thread is made for each pinned post and
        // is not cancelled when the activity finishes.
        Timer("Banner4s", false).schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread { hidePinPostBanner() }
            }
        }, PINNED_TOAST_DISPLAY_DURATION)
    }

    /**
     * Setting an empty composable removes the banner from the screen.
     */
    private fun hidePinPostBanner() {
        bannerView.setContent {}
    }

    /**
     * Comment counts reported by the feed flow go to the presenter, which owns the feed model.
     */
    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        presenter.onFeedItemCommentCountUpdate(feedItemId, commentCount)
    }

    /**
     * Every result goes to flowController first. Only a successful create-post result with data
     * updates the presenter, and the banner appears only when getPinnedResult returns a group
     * name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flowController.onActivityResult(requestCode, resultCode, data)
        if (
            requestCode == REQUEST_CODE_CREATE_POST &&
            resultCode == RESULT_OK &&
            data != null
        ) {
            presenter.onPostPublished(CreatePostActivity.getResultPostId(data))
            CreatePostActivity.getPinnedResult(data)?.let { showPinPostBanner(it) }
        }
    }

    /**
     * Starts post creation scoped to this group; the result comes back in onActivityResult under
     * REQUEST_CODE_CREATE_POST.
     */
    override fun onCreatePostBarContentClick(
        createPostBar: CreatePostBar,
        uiModel: CreatePostBarUiModel.Content
    ) {
        startActivityForResult(
            CreatePostActivity.createIntentForGroup(requireContext(), groupId),
            REQUEST_CODE_CREATE_POST
        )
    }

    /**
     * Returns the activity itself, which is used as the context for building the create-post
     * intent.
     */
    override fun requireContext(): GroupActivity = this

    /**
     * A reload on the post bar re-runs only the bar's presenter, not the group feed.
     */
    override fun onReloadClickListener(createPostBar: CreatePostBar) {
        createPostBarPresenter.onRefresh()
    }

    /**
     * EXTRA_GROUP_ID is the key both createIntent writes and groupId reads, so the two stay in
     * step.
     */
    companion object {
        private const val EXTRA_GROUP_ID = "groupId"
        private const val REQUEST_CODE_CREATE_POST = 57924
        private const val PINNED_TOAST_DISPLAY_DURATION = 4000L

        /**
         * Builds the only intent form this activity accepts; launching it without the group id
         * extra makes the groupId check fail in onCreate.
         */
        fun createIntent(context: Context, groupId: String): Intent =
                Intent(context, GroupActivity::class.java)
                    .putExtra(EXTRA_GROUP_ID, groupId)
    }
}
