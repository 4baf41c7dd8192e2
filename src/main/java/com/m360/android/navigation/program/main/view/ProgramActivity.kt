/*
 * Shows one learning program as a single scrolling list: a header, the agenda of modules, a
 * create-post bar and a paged feed, all fed through a ProgramAdapter. The program id comes from
 * the launching intent, and onCreate starts the injected presenter with it. The presenter pushes
 * ProgramUiModel states back through setUiModel and calls the view methods that open dialogs,
 * popup menus and other screens. Taps from the header, the module list, the create-post bar and
 * the dialogs are forwarded to the matching presenter. The achievements presenter lives in a view
 * model and runs only between onStart and onStop. A newly published post comes back through
 * onActivityResult, matched by its request code.
 */
package com.m360.android.navigation.program.main.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.m360.android.R
import com.m360.android.achievements.ui.update.AchievementsUpdateView
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.core.program.core.entity.DetailedModule
import com.m360.android.databinding.ActivityProgramBinding
import com.m360.android.design.LastItemScrollListener
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.feed.ui.view.FeedViewListener
import com.m360.android.feed.ui.view.PostActionsBottomSheet
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.media.ui.navigator.MediaPreviewStarter
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel
import com.m360.android.navigation.program.main.ProgramMainContract
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarViewHolder
import com.m360.android.richtext.MediaViewerLauncher
import com.m360.android.util.extensions.addWindowInsetToTopMargin
import com.m360.android.util.extensions.show
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.achievements.ui.update.presenter.AchievementsUpdatePresenter
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.media.core.entity.Media
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class ProgramActivity :
    DaggerAppCompatActivity(),
    ProgramMainContract.View,
    ProgramHeaderView.Listener,
    ProgramModulesAdapter.Listener,
    FeedFlowControllerImpl.Delegate,
    CreatePostBarContract.View,
    CreatePostBarViewHolder.Listener,
    AchievementsUpdateView.Listener,
    ProgramHeaderViewHolder.Delegate,
    KoinComponent {

    companion object {
        private const val EXTRA_PROGRAM_ID = "programId"
        /**
         * Passed to startActivityForResult when opening the post editor, and checked again in
         * onActivityResult to pick out that screen's result.
         */
        private const val REQUEST_CODE_CREATE_POST = 1612

        /**
         * Callers should build the intent here, because programId throws when the extra is absent.
         */
        fun createIntent(context: Context, programId: String): Intent =
            Intent(context, ProgramActivity::class.java).putExtra(EXTRA_PROGRAM_ID, programId)
    }

    @Inject
    override lateinit var mediaViewerLauncher: MediaViewerLauncher

    @Inject
    lateinit var flowController: FeedFlowController

    @Inject
    lateinit var feedAdapter: FeedRecyclerAdapter

    @Inject
    lateinit var moduleAdapter: ProgramModulesAdapter

    @Inject
    lateinit var presenter: ProgramMainContract.Presenter

    @Inject
    lateinit var createPostBarPresenter: CreatePostBarContract.Presenter

    @Inject
    lateinit var feedViewListener: FeedViewListener

    @Inject
    lateinit var mediaPreviewStarter: MediaPreviewStarter

    @Inject
    lateinit var analytics: FeatureAnalytics

    /**
     * Read on first access and cached, with no locking. It throws IllegalStateException if the
     * extra is missing, and the cast fails if the extra is present but is not a non-null string.
     */
    private val programId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.run {
            if (!hasExtra(EXTRA_PROGRAM_ID)) {
                throw IllegalStateException("Extra $EXTRA_PROGRAM_ID is required")
            }
            getStringExtra(EXTRA_PROGRAM_ID) as String
        }
    }

    /**
     * Assigned in onCreate before any view work, so every other member may assume it is set.
     */
    private lateinit var binding: ActivityProgramBinding
    /**
     * Built in initRecyclerView, which must run before the item decorations are created, because
     * two of them read view types from it.
     */
    private lateinit var adapter: ProgramAdapter

    /**
     * The header receives this activity as its listener, so header taps land in the
     * ProgramHeaderView.Listener region below.
     */
    override val programHeaderViewListener: ProgramHeaderView.Listener
        get() = this

    /**
     * Created through Koin with the view model's coroutine scope. startPresenter is empty, so the
     * presenter actually starts in onStart. Each emitted UI model is pushed to
     * achievementsUpdateView.
     */
    private val achievementsUpdatePresenter: AchievementsUpdatePresenter by presenterInViewModel(
        createPresenter = { scope: CoroutineScope -> get<AchievementsUpdatePresenter> { parametersOf(scope) } },
        startPresenter = {},
        bindUiModel = { uiModel.collect { binding.achievementsUpdateView.setUiModel(it) } },
    )

    /**
     * Lazy, so one sheet is built on first use and reused afterwards. Report, block, pin and close
     * all go to the main presenter, and the pin callback always passes false as its second
     * argument.
     */
    private val postActionBottomSheet by lazy {
        PostActionsBottomSheet({ presenter.onPostReport(it) }, { presenter.onPostBlock(it) }, { postId -> presenter.onPostPinStateToggle(postId, false) }, {
            presenter.onClosePostActions()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        // The binding is inflated before setContentView and initViews, since both of them use it.
        binding = ActivityProgramBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initViews()

        // This is the first read of programId, so a missing extra fails at this point during
        // creation.
        presenter.start(programId)
        createPostBarPresenter.start()

        analytics.onChangeApp(ChangeAppHashApp.PROGRAM)
    }

    private fun initViews() {
        // This close button belongs to the empty/error view. It is pushed below the status bar by
        // the window inset, because the status bar is transparent.
        binding.closeEmptyViewButton.setOnClickListener { finish() }
        binding.closeEmptyViewButton.addWindowInsetToTopMargin()

        // A pull-to-refresh reloads the whole program, not only the feed.
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }

        binding.achievementsUpdateView.listener = this

        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Agenda nested with feed
        feedAdapter.listener = feedViewListener
        // Nests the module adapter and the feed adapter inside one adapter, which lets the agenda
        // and the feed scroll as one list.
        adapter = ProgramAdapter(moduleAdapter, feedAdapter, this, this)
        binding.recyclerView.adapter = adapter

        // Each decoration adds margins only to the view types it lists: side padding for agenda
        // items, a top margin for the create-post bar and a bottom margin for feed items.
        binding.recyclerView.addItemDecoration(getAgendaItemDecoration())
        binding.recyclerView.addItemDecoration(getCreatePostItemDecoration())
        binding.recyclerView.addItemDecoration(getFeedItemDecoration())
        // The cast assumes the layout gives the RecyclerView a LinearLayoutManager. When the last
        // item comes into view, the presenter is asked for the next feed page.
        binding.recyclerView.addOnScrollListener(LastItemScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
            presenter.onEndOfFeedReached()
        })
        (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    private fun getAgendaItemDecoration() =
        MarginItemDecoration(
            resources = resources,
            left = R.dimen.list_item_view_padding,
            right = R.dimen.list_item_view_padding,
            viewTypes = listOf(ProgramModulesAdapter.ItemViewType.COURSE.ordinal, ProgramModulesAdapter.ItemViewType.NON_COURSE_MODULE.ordinal),
        )

    private fun getCreatePostItemDecoration() =
        MarginItemDecoration(
            resources = resources,
            top = R.dimen.newsfeed_item_margin,
            viewTypes = listOf(adapter.createPostBarItemViewType),
        )

    private fun getFeedItemDecoration() =
        MarginItemDecoration(
            resources = resources,
            bottom = R.dimen.newsfeed_item_margin,
            viewTypes = adapter.feedItemsTypes,
        )

    override fun onStart() {
        super.onStart()
        // Start and stop pair with onStop, so achievement updates are collected only while the
        // screen is visible.
        achievementsUpdatePresenter.start()
    }

    override fun onStop() {
        achievementsUpdatePresenter.stop()
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the program when the user returns from another activity, such as a module or the
        // post editor.
        presenter.onRefresh()
    }

    override fun setUiModel(uiModel: ProgramUiModel) {
        // Loading and Error are compared by equality, while Content is matched by type. Any other
        // state leaves the screen as it is.
        when {
            uiModel == ProgramUiModel.Loading -> showLoading()
            uiModel == ProgramUiModel.Error -> showError()
            uiModel is ProgramUiModel.Content -> showContent(uiModel)
            else -> Unit
        }
    }

    override fun setCreatePostBarUiModel(uiModel: CreatePostBarUiModel) {
        adapter.setCreatePostBarUIModel(uiModel)
    }

    // region Error & Loading management
    private fun showLoading() {
        // While loading, the list stays visible under the refresh spinner, so content already
        // shown is not blanked.
        binding.recyclerView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = true
        showEmptyView(false)
    }

    private fun showEmptyView(shouldShow: Boolean) {
        binding.closeEmptyViewButton.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    private fun showError() {
        // On a full error, the list is hidden and the placeholder's retry button calls
        // presenter.onRetry.
        binding.recyclerView.visibility = View.GONE
        showEmptyView(true)
        binding.emptyView.setContent(
            PlaceholderViewUiModel(
                icon = R.drawable.ic_placeholder_no_connection,
                title = R.string.placeholder_no_connection_title,
                description = R.string.placeholder_no_connection_description,
                actionButtonText = R.string.try_again,
                onActionButtonClick = { presenter.onRetry() },
            ),
        )
    }
    // endregion

    // region Content management
    private fun showContent(uiModel: ProgramUiModel.Content) {
        binding.recyclerView.visibility = View.VISIBLE
        // The spinner is cleared here, but setFeedUIModel below may switch it back on while the
        // feed refreshes.
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.setHeaderUiModel(uiModel.header)
        moduleAdapter.items = uiModel.agenda
        setFeedUIModel(uiModel.feed)
    }

    private fun setFeedUIModel(uiModel: FeedUiModel) {
        feedAdapter.setFeed(uiModel.feed)
        // Paging is marked finished whenever the feed is not loading more.
        feedAdapter.setNoMore(!uiModel.isLoadingMore)
        // The spinner shows only for a refresh over a non-empty feed. An empty feed shows a
        // placeholder instead.
        binding.swipeRefreshLayout.isRefreshing = uiModel.isRefreshing && !uiModel.feed.isNullOrEmpty()

        // Picks the feed placeholder. An empty feed with an error gets a retry placeholder that
        // calls onFeedRefresh, an empty feed with no error gets the empty-feed message, and a
        // non-empty feed passes null to remove any placeholder.
        adapter.setFeedPlaceholderViewUiModel(
            if (uiModel.feed.isNullOrEmpty()) {
                if (uiModel.hasError) {
                    getFeedErrorPlaceholder()
                } else {
                    getFeedEmptyPlaceholder()
                }
            } else {
                null
            },
        )

        // When some items are already shown, an error is reported with a snackbar, leaving the
        // existing items in place.
        if (uiModel.hasError && !uiModel.feed.isNullOrEmpty()) {
            Snackbar.make(binding.swipeRefreshLayout, R.string.error, Snackbar.LENGTH_SHORT).show()
        }

        // Scroll management
        uiModel.highlightedItemId?.let {
            // Scrolls only when the highlighted id maps to a position in the adapter; an unknown
            // id is ignored.
            adapter.getFeedItemPosition(it)?.let { feedItemIndex ->
                binding.recyclerView.scrollToPosition(feedItemIndex)
            }
        }

        // Post Actions BottomSheet management
        if (uiModel.postActions != null) {
            // The sheet's content is updated on every model. It is shown only when not already
            // visible, so the same fragment is never added twice.
            postActionBottomSheet.postActions.value = uiModel.postActions
            if (!postActionBottomSheet.isVisible) {
                postActionBottomSheet.show(supportFragmentManager, null)
            }
        } else {
            if (postActionBottomSheet.isVisible) {
                postActionBottomSheet.dismiss()
            }
        }

        // Banner
        uiModel.banner?.let {
            // The banner is shown once and then reported as dismissed, so the presenter can clear
            // it from the next model.
            Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
            presenter.onBannerDismiss()
        }
    }

    private fun getFeedErrorPlaceholder() = PlaceholderViewUiModel(
        icon = R.drawable.ic_placeholder_no_connection,
        title = R.string.placeholder_no_connection_title,
        description = R.string.placeholder_no_connection_description,
        actionButtonText = R.string.try_again,
        onActionButtonClick = { presenter.onFeedRefresh() },
    )

    private fun getFeedEmptyPlaceholder() = PlaceholderViewUiModel(
        icon = R.drawable.ic_placeholder_feed_empty,
        title = R.string.feed_empty_title,
        description = R.string.feed_empty_description,
    )
    // endregion

    // region Global Error management
    override fun showErrorPopup(error: String) {
        AlertDialog.Builder(this)
            .setMessage(error)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun showErrorSnackBar(error: String) {
        Snackbar.make(binding.swipeRefreshLayout, error, Snackbar.LENGTH_SHORT).show()
    }
    // endregion

    // region Menu Popups
    override fun showCancelDownloadMenu(onValidationHandler: () -> Unit) {
        // Maps the menu item id to its handler, so only the cancel entry triggers the callback.
        showDownloadPopupMenu(R.menu.view_downloading_training, mapOf(Pair(R.id.menu_item_cancel_download, onValidationHandler)))
    }

    override fun showDeleteDownloadMenu(onValidationHandler: () -> Unit) {
        showDownloadPopupMenu(R.menu.view_downloaded_training, mapOf(Pair(R.id.menu_item_delete, onValidationHandler)))
    }

    private fun showDownloadPopupMenu(menuLayout: Int, listener: Map<Int, () -> Unit>) {
        // The popup is anchored to the download view, looked up by id in the current layout.
        val popupMenu = PopupMenu(this, findViewById(R.id.downloadView))
        popupMenu.menuInflater.inflate(menuLayout, popupMenu.menu)
        // Returns true only when the tapped item id has a handler. The handler returns Unit, which
        // is non-null, so a matched id counts as handled.
        popupMenu.setOnMenuItemClickListener { item -> listener[item.itemId]?.let { it() } != null }
        popupMenu.show()
    }
    // endregion

    // region ProgramHeaderView.Listener
    override fun onMediaClick() {
        presenter.onMediaClick()
    }

    override fun onDownloadClick() {
        presenter.onTapDownloadButton()
    }

    override fun onBackClick() {
        // The header's back button closes the screen directly, while onBackClicked below sends the
        // back action through the presenter.
        finish()
    }

    override fun onProgramMembersClicked() {
        // Opens the member list for this program.
        val intent: Intent = ProgramMemberListActivity.Factory.createIntent(this, programId)
        startActivity(intent)
    }
    // endregion

    // region ProgramHeaderViewHolder.Delegate
    override fun onBackClicked() {
        presenter.onBack()
    }

    override fun onContinueClicked() {
        presenter.onContinue()
    }

    // endregion

    // region ProgramMainContract.View
    override fun showMedia(media: Media) {
        mediaPreviewStarter.startPreview(this, media)
    }

    override fun showError(error: String) {
        // Shows the same OK-only alert as showErrorPopup.
        AlertDialog.Builder(this)
            .setMessage(error)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun askForFreeMySeatConfirmation() {
        AlertDialog.Builder(this)
            .setTitle(R.string.action_free_my_seat)
            .setMessage(R.string.alert_free_my_seat)
            .setNegativeButton(R.string.no, null)
            .setPositiveButton(R.string.yes) { _, _ -> presenter.onFreeMySeatConfirmed() }
            .show()
    }

    override fun askForRegistrationRequest() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_program_registration)

        val confirmButton = dialog.findViewById<Button>(R.id.registration_dialog_confirm_button)
        val cancelButton = dialog.findViewById<Button>(R.id.registration_dialog_cancel_button)
        val input = dialog.findViewById<EditText>(R.id.messageEditText)

        cancelButton.setOnClickListener { dialog.dismiss() }
        confirmButton.setOnClickListener {
            // Passes the typed message unchanged, which may be empty, then closes the dialog.
            presenter.onRegistrationRequested(input.text.toString())
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun askJoinProgramConfirmation(callback: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(R.string.join_program_action)
            .setMessage(R.string.join_program_message)
            .setNegativeButton(R.string.no, null)
            .setPositiveButton(R.string.yes) { _, _ -> presenter.onJoinProgramConfirmed(callback) }
            .show()
    }

    // endregion

    // region ProgramModulesAdapter.Listener
    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        presenter.onCourseModuleClick(trainingUiModel)
    }

    override fun onClassroomClick(classroomUiModel: ClassroomUiModel) {
        presenter.onClassroomModuleClick(classroomUiModel)
    }

    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) {
        // Favorites are not handled on this screen
    }
    // endregion

    // region Module navigation
    override fun showModule(
        programId: String,
        module: DetailedModule,
    ) {
        // Opens the module screen at the module's course id and position within this program.
        startActivity(
            ProgramModulesActivity.createIntent(this, programId, module.courseId, module.position),
        )
        // The new screen slides in from the bottom, and the old one has no exit animation.
        overridePendingTransition(R.anim.slide_in_bottom, 0)
    }
    // endregion

    // region AchievementsUpdateView.Listener
    override fun onToastDismiss() {
        achievementsUpdatePresenter.onToastDismiss()
    }

    override fun onPopupDismiss() {
        achievementsUpdatePresenter.onPopupDismiss()
    }

    override fun showDialogFragment(dialogFragment: DialogFragment) {
        dialogFragment.show(this)
    }
    // endregion

    // region Feed
    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        presenter.onFeedItemCommentCountUpdate(feedItemId, commentCount)
    }
    // endregion

    // region ActivityResult
    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the flow controller first. Only after that is the post-creation
        // case checked.
        flowController.onActivityResult(requestCode, resultCode, data)

        // Only a successful post creation that returns data reports the new post id to the
        // presenter.
        if (requestCode == REQUEST_CODE_CREATE_POST && resultCode == Activity.RESULT_OK && data != null) {
            presenter.onPostPublished(CreatePostActivity.getResultPostId(data))
        }
    }

    // endregion

    // region CreatePostBarView
    override fun requireContext(): ProgramActivity {
        // Hands this activity to the create-post bar contract as its context.
        return this
    }

    override fun setCreatePostBarVisible(visible: Boolean) {
        // The create post bar visibility is not changed on this screen
    }
    // endregion

    // region CreatePostBarViewHolder.Listener
    @Suppress("DEPRECATION")
    override fun onCreatePostBarContentClick(createPostBar: CreatePostBar, uiModel: CreatePostBarUiModel.Content) {
        // Opens the post editor for this program. The result is delivered to onActivityResult
        // under REQUEST_CODE_CREATE_POST.
        startActivityForResult(
            CreatePostActivity.createIntentForProgram(requireContext(), programId),
            REQUEST_CODE_CREATE_POST,
        )
    }

    override fun onReloadClickListener(createPostBar: CreatePostBar) {
        // Reloads only the create-post bar, not the program.
        createPostBarPresenter.onRefresh()
    }
    // endregion
}
