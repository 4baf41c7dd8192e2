/*
 * Shows one user's feed, whose user id must arrive through the intent that createIntent builds.
 * Two presenters are held in view models and resolved from Koin. The feed presenter is started
 * with the user id, sends ui models to FeedView, and emits navigation that the Dagger-injected
 * flow controller turns into media routing. The achievements presenter drives
 * AchievementsUpdateView and runs only between onStart and onStop. View callbacks, such as
 * dismissals and comment count changes, are passed back to the matching presenter.
 */
package com.m360.android.navigation.feed.user.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.m360.android.R
import com.m360.android.achievements.ui.update.AchievementsUpdateView
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.feed.ui.view.FeedView
import com.m360.android.feed.ui.view.FeedViewListener
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.navigation.feed.user.presenter.UserFeedPresenter
import com.m360.android.util.extensions.show
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.achievements.ui.update.presenter.AchievementsUpdatePresenter
import com.m360.mobile.feed.navigation.FeedNavigation
import com.m360.mobile.feed.ui.model.FeedUiModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class UserFeedActivity : DaggerAppCompatActivity(), AchievementsUpdateView.Listener, FeedFlowControllerImpl.Delegate, KoinComponent {

    @Inject
    lateinit var flowController: FeedFlowController

    private lateinit var feedView: FeedView

    @Inject
    lateinit var feedAdapter: FeedRecyclerAdapter

    /**
     * The first lambda resolves the presenter from Koin with the supplied scope. The last one
     * pushes its ui models into achievementsUpdateView, which is lateinit and assigned only in
     * initViews, so a delivery before onCreate has run would throw.
     */
    private val achievementsUpdatePresenter: AchievementsUpdatePresenter by presenterInViewModel<AchievementsUpdatePresenter>(
        { scope -> get { parametersOf(scope) } },
        {},
        { uiModel.collect { achievementsUpdateView.setUiModel(it) } },
    )

    private val presenter: UserFeedPresenter by presenterInViewModel<UserFeedPresenter>(
        { scope -> get { parametersOf(scope) } },
        { start(userId) },
        { uiModel.collect(::setFeedUiModel) },
        {
            // Only RouteToMedia is acted on; any other navigation value is ignored here.
            navigation.collect {
                if (it is FeedNavigation.RouteToMedia) {
                    flowController.routeToMedia(it.media)
                }
            }
        },
    )
    /**
     * This is read when the presenter starts, and a missing extra fails with an
     * IllegalStateException that names the key.
     */
    private val userId by lazy(LazyThreadSafetyMode.NONE) {
        check(intent.hasExtra(EXTRA_USER_ID)) { "Extra $EXTRA_USER_ID is required" }
        intent.getStringExtra(EXTRA_USER_ID) as String
    }

    private lateinit var achievementsUpdateView: AchievementsUpdateView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because its findViewById lookups depend on it.
        setContentView(R.layout.activity_user_feed)

        initViews()
    }

    private fun initViews() {
        findViewById<View>(R.id.back).setOnClickListener { finish() }

        feedView = FeedView(
            feedAdapter,
            findViewById(R.id.swipeRefreshLayout),
            findViewById(R.id.recyclerView),
            findViewById(R.id.emptyView),
            findViewById(R.id.bannerView),
            supportFragmentManager,
        ).apply {
            // Passing presenter here reads the lazy delegate, so the feed presenter is created at
            // this point if it does not exist yet.
            listener = FeedViewListener(presenter, flowController, ResourcesRepository(this@UserFeedActivity))
        }
        achievementsUpdateView = findViewById(R.id.achievementsUpdateView)
        // Toast and popup dismissals come back to this activity, which forwards them to the
        // achievements presenter.
        achievementsUpdateView.listener = this
    }

    override fun onStart() {
        super.onStart()
        achievementsUpdatePresenter.start()
    }

    override fun onStop() {
        // Stopping before super.onStop mirrors the start in onStart, so achievement updates arrive
        // only while the screen is visible.
        achievementsUpdatePresenter.stop()
        super.onStop()
    }

    private fun setFeedUiModel(uiModel: FeedUiModel) {
        feedView.setUiModel(uiModel)
    }

    override fun onToastDismiss() {
        achievementsUpdatePresenter.onToastDismiss()
    }

    override fun onPopupDismiss() {
        achievementsUpdatePresenter.onPopupDismiss()
    }

    override fun showDialogFragment(dialogFragment: DialogFragment) {
        dialogFragment.show(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handed to the flow controller after the default handling, so flows it
        // started can complete.
        flowController.onActivityResult(requestCode, resultCode, data)
    }

    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        presenter.onFeedItemCommentCountUpdate(feedItemId, commentCount)
    }

    /**
     * The activity serves as the flow controller delegate's context, narrowed to this class
     * through a covariant return type.
     */
    override fun requireContext(): UserFeedActivity {
        return this
    }

    companion object {
        private const val EXTRA_USER_ID = "userId"

        /**
         * Puts the user id under the key that userId requires, so screens opened through this
         * intent pass that check.
         */
        fun createIntent(context: Context, userId: String): Intent {
            return Intent(context, UserFeedActivity::class.java).apply {
                putExtra(EXTRA_USER_ID, userId)
            }
        }
    }

}
