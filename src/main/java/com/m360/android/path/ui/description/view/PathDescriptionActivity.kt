/*
 * Shows the details of one path, identified by an id passed in the launching Intent, and forwards
 * every user action to a PathDescriptionPresenter. The presenter's UI model stream is rendered as
 * a loading, error or content state, and its navigation streams are each collected into the
 * matching navigator. Many user actions, such as a pull-to-refresh, a return to the screen, a
 * retry or a dialog dismissal, call start(pathId) again, so the presenter is expected to re-emit a
 * full state each time. Errors shown once (snackbar, popup, certificate banner) are reported back
 * to the presenter after display.
 */
package com.m360.android.path.ui.description.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.compose.AnimatedBanner
import com.m360.android.design.compose.BannerStyle
import com.m360.android.design.compose.ExtendedBanner
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.path.R
import com.m360.android.path.databinding.PathDescriptionActivityBinding
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.android.util.extensions.addWindowInsetToTopMargin
import com.m360.android.util.extensions.extra
import com.m360.android.util.navigator.AndroidExternalNavigator
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.path.navigation.PathStepsNavigator
import com.m360.mobile.path.ui.description.PathDescriptionUiModel
import com.m360.mobile.path.ui.description.presenter.PathDescriptionPresenter
import com.m360.mobile.program.navigation.ProgramNavigator
import com.m360.mobile.util.Id
import com.m360.mobile.util.network.UrlConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class PathDescriptionActivity : AppCompatActivity(), KoinComponent,
    PathDescriptionAdapter.Listener,
    Popup.Listener,
    DialogInterface.OnDismissListener {
    private lateinit var binding: PathDescriptionActivityBinding

    /**
     * Read from the launching Intent under EXTRA_PATH_ID, the same key createIntent writes, so the
     * screen should be opened through createIntent.
     */
    private val pathId: String by extra(EXTRA_PATH_ID)

    private val urlConfig: UrlConfig by inject()
    private val richTextClickListener by inject<RichTextViewOnClickListener>()

    /**
     * Each navigator is resolved from Koin with this activity as a parameter; pathNavigator also
     * receives the support fragment manager.
     */
    private val courseNavigator: CourseNavigator by inject { parametersOf(this) }
    private val classroomNavigator: ClassroomNavigator by inject { parametersOf(this) }
    private val locationNavigator: LocationNavigator by inject { parametersOf(this) }
    private val programNavigator: ProgramNavigator by inject { parametersOf(this) }
    private val pathNavigator: PathNavigator by inject { parametersOf(this, supportFragmentManager) }
    private val pathStepsNavigator: PathStepsNavigator by inject { parametersOf(this) }
    private val externalNavigator = AndroidExternalNavigator(this)

    /**
     * The first lambda builds the presenter from Koin with the given scope; the second lambda
     * calls start(pathId) on it.
     */
    internal val presenter by presenterInViewModel({ scope ->
        get<PathDescriptionPresenter> {
            parametersOf(
                scope
            )
        }
    }, { start(pathId) }).also {
        // Binds the presenter's streams to this activity's lifecycle: the UI model goes to
        // setUiModel, and each of the six navigation flows goes to its own navigator's navigate.
        it.startBinding(
            lifecycleOwner = this,
            { uiModel.collect(::setUiModel) },
            null,
            listOf(
                { this.courseNavigation.collect(courseNavigator::navigate) },
                { this.classroomNavigation.collect(classroomNavigator::navigate) },
                { this.programNavigation.collect(programNavigator::navigate) },
                { this.pathNavigation.collect(pathNavigator::navigate) },
                { this.pathStepsNavigation.collect(pathStepsNavigator::navigate) },
                { this.externalNavigation.collect(externalNavigator::navigate) },
            )
        )
    }

    /**
     * Built during field initialisation, before onCreate, so the injected listener, url config and
     * location navigator are resolved at that time; this activity is both the context and the
     * click listener.
     */
    private val adapter = PathDescriptionAdapter(
        this,
        richTextClickListener,
        urlConfig,
        this,
        locationNavigator = locationNavigator
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        // The binding must exist before initView, because every view access below goes through it.
        binding =
            PathDescriptionActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }

        initView()
    }

    private fun initView() {
        binding.closeEmptyViewButton.setOnClickListener { finish() }
        binding.closeEmptyViewButton.addWindowInsetToTopMargin()
        // Pulling to refresh reloads the whole path by restarting the presenter with the same id.
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.start(pathId) }
        binding.recyclerView.adapter = adapter
        // The margin decoration applies only to adapter view types 1 and 2; other item types keep
        // no extra margin.
        binding.recyclerView.addItemDecoration(
            MarginItemDecoration(
                resources,
                R.dimen.list_item_view_padding,
                right = R.dimen.list_item_view_padding,
                bottom = R.dimen.recycler_view_inter_margin_big,
                viewTypes = listOf(1, 2),
            )
        )
    }

    /**
     * Reloads when the activity comes back from the stopped state, for example after a screen
     * opened from here is closed.
     */
    override fun onRestart() {
        super.onRestart()
        presenter.start(pathId)
    }

    /**
     * Each state sets the visibility of the list, close button and error view, so the last emitted
     * model alone decides what is on screen.
     */
    internal fun setUiModel(pathDescriptionUiModel: PathDescriptionUiModel) {
        when (pathDescriptionUiModel) {
            PathDescriptionUiModel.Loading -> showLoading()
            PathDescriptionUiModel.Error -> showError()
            is PathDescriptionUiModel.Content -> showContent(pathDescriptionUiModel)
        }
    }

    /**
     * The list stays visible while loading, so any earlier content remains under the refresh
     * spinner.
     */
    private fun showLoading() {
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = true
        binding.closeEmptyViewButton.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    /**
     * Hides the list and shows the close button, because the error placeholder has no other way to
     * leave the screen.
     */
    private fun showError() {
        binding.swipeRefreshLayout.visibility = View.GONE
        binding.closeEmptyViewButton.visibility = View.VISIBLE
        // The placeholder's button retries by calling start(pathId), the same path as a refresh.
        binding.errorView.setContent(
            PlaceholderViewUiModel(
                R.drawable.ic_placeholder_no_connection,
                R.string.placeholder_no_connection_title,
                R.string.placeholder_no_connection_description,
                R.string.try_again,
                { presenter.start(pathId) },
            )
        )
        binding.errorView.visibility = View.VISIBLE
    }

    /**
     * The adapter receives the content before the views are shown, so the list is filled when it
     * becomes visible.
     */
    private fun showContent(uiModel: PathDescriptionUiModel.Content) {
        adapter.setContent(uiModel)
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        // The spinner follows the model's isRefreshing flag, so a Content model can still report a
        // refresh in progress.
        binding.swipeRefreshLayout.isRefreshing = uiModel.isRefreshing
        binding.closeEmptyViewButton.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        // Each one-time error is shown only when present, and the banner is updated on every
        // content emission, hiding when the flag is false.
        uiModel.inaccessibleError?.let(::showInaccessibleError)
        uiModel.userActionError?.let(::showUserActionError)
        showCertificateNotAvailableMessage(uiModel.certificateNotAvailableError)
    }

    /**
     * The snackbar is anchored to errorView, and the presenter is told right after it is shown.
     */
    private fun showUserActionError(error: String) {
        Snackbar.make(binding.errorView, error, Snackbar.LENGTH_SHORT).show()
        presenter.onUserActionErrorShown()
    }

    /**
     * Shows a cancelable popup whose title is the error text, then reports it as shown.
     */
    private fun showInaccessibleError(accessibilityErrorText: String) {
        Popup.show(
            this,
            PopupUiModel(
                title = accessibilityErrorText,
                isCancelable = true,
            )
        )
        presenter.onInaccessibleErrorShown()
    }

    private fun showCertificateNotAvailableMessage(shouldShow: Boolean) {
        // The banner hides itself after a fixed delay
        val dismissBannerJob = if (shouldShow) {
            // Auto-dismiss timer: after BANNER_SHOWING_TIME (5000 ms) the presenter is told the
            // message was shown. It is tied to lifecycleScope, so it stops when the activity is
            // destroyed.
            lifecycleScope.launch {
                delay(BANNER_SHOWING_TIME)
                presenter.onCertificateNotAvailableMessageShown()
            }
        } else {
            null
        }
        // Recomposes the banner on every call. Closing it by hand cancels the pending timer first,
        // so the presenter is notified only once for that banner.
        binding.composeViewForBanner.setContent {
            animatedBanner(shouldShow) {
                dismissBannerJob?.cancel()
                presenter.onCertificateNotAvailableMessageShown()
            }
        }
    }

    /**
     * Wraps the certificate banner so it animates in and out as isVisible changes; its texts come
     * from string resources.
     */
    @Composable
    fun animatedBanner(isVisible: Boolean, onClose: () -> Unit) {
        AnimatedBanner(
            isVisible = isVisible,
            banner = {
                ExtendedBanner(
                    titleText = resources.getString(R.string.banner_title_certificate_not_available),
                    messageText = resources.getString(R.string.banner_message_certificate_not_available),
                    onClose = onClose,
                    style = BannerStyle.informal()
                )
            }
        )
    }

    override fun onRegisterClick() {
        presenter.onRegister()
    }

    override fun onNextClick() {
        presenter.onNext()
    }

    /**
     * Asks for confirmation before withdrawing; the answer arrives in onPopupResult under
     * WITHDRAW_POPUP_REQUEST.
     */
    override fun onWithdrawClick() {
        val popup = PopupUiModel(
            icon = R.drawable.ic_popup_info_new,
            title = getString(R.string.paths_withdraw_confirmation_title),
            description = getString(R.string.paths_withdraw_confirmation_description),
            confirmButton = R.string.paths_withdraw_confirmation_positive,
            cancelButton = R.string.paths_withdraw_confirmation_negative,
            isCancelable = true,
        )
        Popup.show(this, popup, requestCode = WITHDRAW_POPUP_REQUEST)
    }

    /**
     * Only the withdraw request code is handled, and only a result code of 1 triggers the
     * withdrawal; any other code or result is ignored.
     */
    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            WITHDRAW_POPUP_REQUEST -> {
                if (resultCode == 1) {
                    presenter.onWithdraw()
                }
            }
        }
    }

    /**
     * Any dialog dismissed on this activity reloads the path, whatever the dialog was.
     */
    override fun onDismiss(dialog: DialogInterface) {
        presenter.start(pathId)
    }

    override fun onCloseClick() {
        finish()
    }

    override fun onLanguageSelectedAt(index: Int) {
        presenter.onLanguageSelectedAt(index)
    }

    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        presenter.onTrainingClick(trainingUiModel)
    }

    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) {
        // Not handled on this screen
    }

    /**
     * The classroom click passes the raw id value, while the slot click below passes the typed Id
     * objects unchanged.
     */
    override fun onClassroomClick(id: Id<Classroom>) {
        presenter.onClassroomClick(id.raw)
    }

    override fun onClassroomSlotClick(classroomId: Id<Classroom>, classroomSlotId: Id<ClassroomSlot>) {
        presenter.onClassroomSlotClick(classroomId, classroomSlotId)
    }

    override fun onDownloadCertificateTap() {
        presenter.onDownloadCertificateTap()
    }

    override fun onDisabledCertificateCellTap() {
        presenter.onDisabledCertificateCellTap()
    }

    companion object {
        private const val EXTRA_PATH_ID = "pathId"
        /**
         * Request code that links the withdraw confirmation popup to its result in onPopupResult.
         */
        private const val WITHDRAW_POPUP_REQUEST = 340185
        private const val BANNER_SHOWING_TIME = 5000L

        /**
         * Builds the only Intent this screen reads: the path id stored under EXTRA_PATH_ID.
         */
        fun createIntent(context: Context, pathId: String): Intent {
            return Intent(context, PathDescriptionActivity::class.java)
                .putExtra(EXTRA_PATH_ID, pathId)
        }
    }
}
