/*
 * Shows a user's profile screen with a header, an achievements summary, a feed, a create-post bar
 * and report or block actions. The injected presenters send UI models back through the View
 * callbacks, which pass them to the view wrappers built in initViews. The layout and views must
 * therefore exist before the presenters start in onCreate. The achievements-update presenter is
 * kept in a view model, runs between onStart and onStop, and its uiModel flow feeds
 * achievementsUpdateView. Posts are created through startActivityForResult, and results go to the
 * flow controller and, for the create-post code, to the presenter.
 */
package com.m360.android.navigation.userprofile.view

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.m360.android.R
import com.m360.android.achievements.ui.summary.AchievementsSummaryFragment
import com.m360.android.achievements.ui.update.AchievementsUpdateView
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.feed.ui.view.FeedView
import com.m360.android.feed.ui.view.FeedViewListener
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarView
import com.m360.android.profile.UserHeaderView
import com.m360.android.profile.userprofile.UserProfileContract
import com.m360.android.util.extensions.show
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.achievements.ui.update.presenter.AchievementsUpdatePresenter
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.profile.ui.UserHeaderUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class UserProfileActivity : DaggerAppCompatActivity(), UserProfileContract.View,
    UserHeaderView.Listener, FeedFlowControllerImpl.Delegate, CreatePostBarView.Listener, CreatePostBarContract.View, AchievementsUpdateView.Listener, KoinComponent {

    private lateinit var achievementsUpdateView: AchievementsUpdateView
    /**
     * Built through Koin with the view-model scope as its parameter. startPresenter is empty
     * because start and stop follow onStart and onStop. The bound collect lambda reads the
     * lateinit achievementsUpdateView, so that view must be assigned before any model arrives.
     */
    private val achievementsUpdatePresenter: AchievementsUpdatePresenter by presenterInViewModel(
        createPresenter = { scope -> get<AchievementsUpdatePresenter> { parametersOf(scope) } },
        startPresenter = {},
    ).also {
        it.startBinding(
            this,
            { uiModel.collect { model -> achievementsUpdateView.setUiModel(model) } },
            null,
            emptyList(),
        )
    }

    private lateinit var userHeaderView: UserHeaderView
    private lateinit var feedView: FeedView
    private lateinit var createPostBarView: CreatePostBarContract.View

    /**
     * Returns the activity itself for the interfaces that ask for a Context.
     */
    override fun requireContext() = this

    @Inject
    lateinit var feedAdapter: FeedRecyclerAdapter

    @Inject
    lateinit var feedViewListener: FeedViewListener

    @Inject
    lateinit var analytics: FeatureAnalytics

    @Inject
    lateinit var presenter: UserProfileContract.Presenter

    @Inject
    lateinit var createPostBarPresenter: CreatePostBarContract.Presenter

    @Inject
    lateinit var flowController: FeedFlowController

    companion object {
        private const val EXTRA_USER_ID = "userId"
        /**
         * Ties the CreatePostActivity launch in onCreatePostBarContentClick to the branch that
         * handles its result in onActivityResult.
         */
        private const val REQUEST_CODE_CREATE_POST = 58304

        @JvmStatic
        fun createIntent(context: Context, userId: String): Intent {
            return Intent(context, UserProfileActivity::class.java)
                .putExtra(EXTRA_USER_ID, userId)
        }
    }

    /**
     * NONE skips locking, so this must only be read on the main thread, as onCreate and the click
     * handler do. A missing extra throws IllegalStateException. An extra that is present but holds
     * null fails at the !!.
     */
    private val userId: String by lazy(LazyThreadSafetyMode.NONE) {
        if (!intent.hasExtra(EXTRA_USER_ID)) throw IllegalStateException("Extra userId is required")
        intent.getStringExtra(EXTRA_USER_ID)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)

        initWindow()
        initViews()

        // Runs after initViews, so any callback the presenter makes right away finds the lateinit
        // views already set.
        presenter.start(userId)
        createPostBarPresenter.start(true)
        analytics.onChangeApp(ChangeAppHashApp.PROFILE)
    }

    private fun initWindow() {
        // Below API 23 the window is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val decor = window.decorView
        // xor toggles the light-status-bar flag rather than setting it. If the flag was clear, the
        // status bar icons turn dark. If the flag was already set, it is cleared.
        decor.systemUiVisibility = decor.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    private fun initViews() {
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        findViewById<View>(R.id.report).setOnClickListener { askForReportConfirmation() }

        userHeaderView = findViewById(R.id.userHeader)
        userHeaderView.listener = this

        // Kept as the contract View, so both visibility callbacks and the UI-model callback reach
        // this wrapper.
        createPostBarView = CreatePostBarView(findViewById(R.id.createPostBar), this)

        feedView = FeedView(
            feedAdapter = feedAdapter,
            swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout),
            recyclerView = findViewById(R.id.recyclerView),
            emptyView = findViewById(R.id.emptyView),
            bannerView = findViewById(R.id.bannerView),
            fragmentManager = supportFragmentManager
        )
            .also { it.listener = feedViewListener }
        // This activity receives the toast and popup dismiss events and passes them on to the
        // achievements-update presenter.
        achievementsUpdateView = (findViewById<AchievementsUpdateView>(R.id.achievementsUpdateView)).also { it.listener = this }
    }

    override fun onStart() {
        super.onStart()

        achievementsUpdatePresenter.start()
    }

    override fun onStop() {
        // Stops the presenter before super.onStop, the reverse of the order used in onStart.
        achievementsUpdatePresenter.stop()

        super.onStop()
    }

    override fun setUserUiModel(uiModel: UserHeaderUiModel) {
        userHeaderView.setUiModel(uiModel)
        // Every new header model swaps in a fresh summary fragment for that user's id.
        showAchievementsSummary(uiModel.userId)
    }

    override fun setCreatePostBarVisibility(isVisible: Boolean) {
        createPostBarView.setCreatePostBarVisible(isVisible)
    }

    /**
     * commitAllowingStateLoss avoids an exception when the model arrives after state is saved, but
     * a replace made then can be lost if the activity is recreated.
     */
    private fun showAchievementsSummary(userId: Id<User>) =
        supportFragmentManager.beginTransaction().replace(
            R.id.achievementsContainer,
            AchievementsSummaryFragment.newInstance(userId.raw, false)
        ).commitAllowingStateLoss()

    override fun setCreatePostBarUiModel(uiModel: CreatePostBarUiModel) {
        createPostBarView.setCreatePostBarUiModel(uiModel)
    }

    override fun setCreatePostBarVisible(visible: Boolean) {
        createPostBarView.setCreatePostBarVisible(visible)
    }

    override fun onTwitterClick(twitterUrl: String) {
        startBrowser(twitterUrl)
    }

    override fun onLinkedInClick(linkedInUrl: String) {
        startBrowser(linkedInUrl)
    }

    override fun setFeedUiModel(uiModel: FeedUiModel) {
        feedView.setUiModel(uiModel)
    }

    private fun startBrowser(url: String) {
        val uri = if (url.contains("http")) Uri.parse(url) else Uri.parse("http://$url")

        try {
            // If no app handles the intent, the failure is recorded in Crashlytics and the user
            // gets no message.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // When there isn't any browser installed.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun showDialogFragment(dialogFragment: DialogFragment) = dialogFragment.show(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result goes to the flow controller first, whatever the request code.
        flowController.onActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        )

        when {
            // A published post is reported only for an OK result that carries data. A cancelled or
            // empty result is ignored here.
            requestCode == REQUEST_CODE_CREATE_POST && resultCode == RESULT_OK && data != null -> {
                presenter.onPostPublished(CreatePostActivity.getResultPostId(data))
            }
        }
    }

    /**
     * The feed flow controller delegate reports new comment counts, and this passes them to the
     * profile presenter.
     */
    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        presenter.onFeedItemCommentCountUpdate(feedItemId, commentCount)
    }

    override fun onCreatePostBarContentClick(createPostBar: CreatePostBar, uiModel: CreatePostBarUiModel.Content) {
        // The post is created for the profile's user, and the result comes back under
        // REQUEST_CODE_CREATE_POST.
        startActivityForResult(CreatePostActivity.createIntentForUser(this, userId), REQUEST_CODE_CREATE_POST)
    }

    override fun onReloadClickListener(createPostBar: CreatePostBar) {
        createPostBarPresenter.onRefresh()
    }

    private fun askForReportConfirmation() {
        // Offers three choices. Report calls reportProfile, Block calls blockProfile, and Cancel
        // does nothing. Each choice dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.report_user_title)
            .setMessage(R.string.report_user_message)
            .setPositiveButton(R.string.report) { dialog, id ->
                presenter.reportProfile()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.block) { dialog, id ->
                presenter.blockProfile()
                dialog.dismiss()
            }
            .setNeutralButton(R.string.cancel) { dialog, id ->
                dialog.dismiss()
            }
            .show()
    }

    override fun showUserReported() {
        Toast.makeText(this, R.string.user_profile_reported, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each dismiss event from achievementsUpdateView is passed on unchanged to the
     * achievements-update presenter.
     */
    override fun onToastDismiss() = achievementsUpdatePresenter.onToastDismiss()
    override fun onPopupDismiss() = achievementsUpdatePresenter.onPopupDismiss()

}
