/*
 * Drives the program page. It loads the session and maps it into a ProgramUiModel.Content, then
 * enriches that content with members, download state and feed updates, storing and showing a new
 * copy each time. The loaded DetailedSession is kept apart from the UI model because registration
 * and module actions read its state, modules and user id. Every action that changes the
 * registration reloads the session on success and shows a snackbar on failure. Opening a module
 * passes two gates in turn: first the registration state, read again each time, then the module's
 * own status and the network.
 */
package com.m360.android.navigation.program.main.presenter

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.ApiCourseMode
import com.m360.android.core.program.core.entity.DetailedModule
import com.m360.android.core.program.core.entity.DetailedSession
import com.m360.android.core.program.core.entity.ModuleStatus
import com.m360.android.core.program.core.entity.ProgramRegistrationState
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.navigation.program.main.ProgramMainContract
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.android.offline.download.core.ProgramDownloadInteractor
import com.m360.android.offline.ui.DownloadView
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.feed.core.entity.FeedSource
import com.m360.mobile.feed.navigation.FeedNavigation
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * The program page. The session (header and agenda) comes from the detailed session loader, its
 * members from the program users loader, and the feed part from the shared feed helper. The
 * header's actions follow the user's registration state; a module opens only when its status
 * lets the user in.
 */
class ProgramMainPresenter @Inject constructor(
    private val view: ProgramMainContract.View,
    private val sessionLoader: LoadDetailedSessionInteractor,
    private val getRegistrationState: GetRegistrationStateInteractor,
    private val requestProgramRegistration: RequestProgramRegistrationInteractor,
    private val cancelProgramRegistration: CancelProgramRegistrationInteractor,
    private val programRepository: ProgramRepository,
    private val programUsersLoader: LoadProgramUsersInteractor,
    private val downloadInteractor: ProgramDownloadInteractor,
    private val uiMapper: ProgramMainUiMapper,
    private val networkChecker: NetworkChecker,
    private val flowController: FeedFlowController,
    private val uiScope: CoroutineScope,
) : ProgramMainContract.Presenter, KoinComponent {

    /**
     * Resolved lazily from Koin on first use, with uiScope given as its parameter.
     */
    private val feedHelper by inject<FeedPresenterHelper> { parametersOf(uiScope) }

    /**
     * Set by start, which must run before any method that reads it, since it is lateinit.
     */
    private lateinit var programId: String
    /**
     * Holds the last successfully loaded session. It is null until then, and while it is null
     * every registration, media and module action returns early.
     */
    private var detailedSession: DetailedSession? = null
    /**
     * Holds the Content currently shown and is the base for every later copy. It is null until the
     * first successful load, and loadSession uses that to decide whether a failure replaces the
     * page.
     */
    private var content: ProgramUiModel.Content? = null
    /**
     * Holds the latest feed from the helper, so a session loaded afterwards is mapped with this
     * feed instead of an empty one.
     */
    private var feed: FeedUiModel = FeedUiModel(emptyList(), false)

    override fun start(programId: String) {
        this.programId = programId
        initDownloadHandlers()
        uiScope.launch {
            feedHelper.uiModel.collect { feedUiModel ->
                feed = feedUiModel
                // Until content exists, a feed update is only stored in feed, and the next mapping
                // of the session picks it up.
                content?.let { show(it.copy(feed = feedUiModel)) }
            }
        }
        uiScope.launch {
            feedHelper.navigation.collect { navigation ->
                when (navigation) {
                    is FeedNavigation.RouteToMedia -> flowController.routeToMedia(navigation.media)
                }
            }
        }
        // Loading is shown first; loadSession then replaces it with Content, or with Error if the
        // load fails while nothing is shown.
        view.setUiModel(ProgramUiModel.Loading)
        loadSession(forceRefresh = true)
        feedHelper.start(FeedSource.Program(programId.toId()))
    }

    /**
     * The session and the feed refresh independently; the feed result reaches the page through the
     * collector set up in start.
     */
    override fun onRefresh() {
        loadSession(forceRefresh = true)
        feedHelper.onFeedRefresh()
    }

    override fun onRetry() {
        view.setUiModel(ProgramUiModel.Loading)
        onRefresh()
    }

    /**
     * A failed load keeps the page shown with a message; with nothing shown yet, the error page
     * replaces it.
     */
    private fun loadSession(forceRefresh: Boolean) {
        uiScope.launch {
            when (val response = sessionLoader.load(LoadDetailedSessionInteractor.Request(programId, forceRefresh))) {
                is LoadDetailedSessionInteractor.Response.Success -> {
                    // Stored before showing, so actions taken on the new page read this session.
                    detailedSession = response.detailedSession
                    // Mapped with the latest stored feed, so a reload does not blank the feed
                    // part.
                    show(uiMapper.map(response.detailedSession, feed))
                    // Runs in the same coroutine, so the members arrive only after the page is
                    // shown and are merged into that content.
                    loadMembers(response.detailedSession)
                }
                LoadDetailedSessionInteractor.Response.Failure -> if (content != null) {
                    view.showErrorSnackBar(uiMapper.getRefreshFailedError())
                } else {
                    view.setUiModel(ProgramUiModel.Error)
                }
            }
        }
    }

    /**
     * Fetches the program's members and folds their ids into the header of the shown content. A
     * failed load, or the absence of content, leaves the page as it is.
     */
    private suspend fun loadMembers(session: DetailedSession) {
        val request = LoadProgramUsersInteractor.Request(session.session.id, session.session)
        val response = programUsersLoader.load(request)
        // Read after the suspending load, so the members are merged into whatever content is shown
        // by then, including any later feed or download update.
        val current = content
        if (response is LoadProgramUsersInteractor.Response.Success && current != null) {
            show(uiMapper.update(current, response.userIds) as ProgramUiModel.Content)
        }
    }

    /**
     * The single place that shows Content. Keeping content in step here is what lets download,
     * member and feed updates copy the latest state.
     */
    private fun show(uiModel: ProgramUiModel.Content) {
        content = uiModel
        view.setUiModel(uiModel)
    }

    /**
     * Ignored before the first Content, since there is no header to update yet.
     */
    private fun updateDownloadState(state: DownloadView.UiModel) {
        content?.let { show(it.copy(header = it.header.copy(downloadState = state))) }
    }

    // region Download
    private fun initDownloadHandlers() {
        // The handlers are assigned again on each start; each one swaps the header's download
        // state, which decides the button shown.
        downloadInteractor.downloadStartedHandler = { updateDownloadState(DownloadView.UiModel.DOWNLOADING) }
        downloadInteractor.downloadFinishedHandler = { updateDownloadState(DownloadView.UiModel.DOWNLOADED) }
        downloadInteractor.downloadDeleteHandler = { updateDownloadState(DownloadView.UiModel.DOWNLOADABLE) }
        // An UNKNOWN error marks the button as failed, so the next tap retries the download; any
        // other error leaves the state unchanged and shows its own message in a popup.
        downloadInteractor.downloadErrorHandler = { error ->
            uiScope.launch {
                if (error == ProgramDownloadInteractor.Error.UNKNOWN) {
                    updateDownloadState(DownloadView.UiModel.ERROR_WHILE_DOWNLOADING)
                } else {
                    view.showErrorPopup(uiMapper.getErrorMessage(error))
                }
            }
        }
    }

    override fun onTapDownloadButton() {
        // The header's download state decides what a tap does; a null state (no content yet) falls
        // to the else branch and does nothing.
        when (content?.header?.downloadState) {
            // A failed download and a not-yet-downloaded program both start a download, but only
            // with network; offline, the generic refresh-failed message is shown instead.
            DownloadView.UiModel.DOWNLOADABLE,
            DownloadView.UiModel.ERROR_WHILE_DOWNLOADING -> if (networkChecker.isNetworkAvailable()) {
                downloadInteractor.download(programId)
            } else {
                view.showErrorSnackBar(uiMapper.getRefreshFailedError())
            }
            // Each menu is given the action that cancels or deletes the download for this program.
            DownloadView.UiModel.DOWNLOADING -> view.showCancelDownloadMenu { downloadInteractor.cancelDownload(programId) }
            DownloadView.UiModel.DOWNLOADED -> view.showDeleteDownloadMenu { downloadInteractor.deleteDownload(programId) }
            else -> Unit
        }
    }
    // endregion

    override fun onMediaClick() {
        // Does nothing before the session loads or when the session has no media.
        detailedSession?.media?.let(view::showMedia)
    }

    // region Registration
    override fun onBack() {
        val session = detailedSession ?: return
        // A pending request is cancelled at once. On a wait list, or when holding a limited seat,
        // the user must confirm first, and that answer arrives in onFreeMySeatConfirmed. Every
        // other state ignores the tap.
        when (session.registrationState) {
            ProgramRegistrationState.USER_WAITING_REQUEST_VALIDATION -> uiScope.launch {
                val request = CancelProgramRegistrationInteractor.Request(programId)
                if (cancelProgramRegistration.execute(request) == CancelProgramRegistrationInteractor.Response.Success) {
                    loadSession(forceRefresh = true)
                } else {
                    view.showErrorSnackBar(uiMapper.getRefreshFailedError())
                }
            }
            ProgramRegistrationState.USER_ON_WAIT_LIST,
            ProgramRegistrationState.OPEN_USER_JOINED_WITH_LIMITED_SEATS -> view.askForFreeMySeatConfirmation()
            else -> Unit
        }
    }

    override fun onFreeMySeatConfirmed() {
        val session = detailedSession ?: return
        uiScope.launch {
            // Removes the user from the program's open users. A thrown error is caught by
            // runCatching and shown as a snackbar rather than ending the coroutine.
            runCatching { programRepository.removeOpenUserOnline(programId, session.userId) }
                .onSuccess { loadSession(forceRefresh = true) }
                .onFailure { view.showErrorSnackBar(uiMapper.getRefreshFailedError()) }
        }
    }

    override fun onRegistrationRequested(message: String) {
        uiScope.launch {
            // A blank message, such as "  ", is sent as null.
            val request = RequestProgramRegistrationInteractor.Request(programId, message.ifBlank { null })
            if (requestProgramRegistration.execute(request) == RequestProgramRegistrationInteractor.Response.Success) {
                loadSession(forceRefresh = true)
            } else {
                view.showErrorSnackBar(uiMapper.getRefreshFailedError())
            }
        }
    }

    /**
     * Joins an open program: the user takes one of its seats, then callback opens what they
     * asked for.
     */
    override fun onJoinProgramConfirmed(callback: () -> Unit) {
        val session = detailedSession ?: return
        uiScope.launch {
            // A thrown error and a null result both count as failure.
            val joined = runCatching { programRepository.addOpenUser(programId, true, session.userId) }.getOrNull()
            if (joined != null) {
                // loadSession only launches the reload, so callback runs before the refreshed
                // session arrives.
                loadSession(forceRefresh = true)
                callback()
            } else {
                view.showErrorSnackBar(uiMapper.getRefreshFailedError())
            }
        }
    }
    // endregion

    // region Modules
    /**
     * Forward action of the header: a registration request when the program needs one, else the
     * current module (the first one not done yet).
     */
    override fun onContinue() {
        val session = detailedSession ?: return
        // With three modules and currentModule 1, the second module opens. An index outside 0..2
        // falls back to the last module, and with no modules nothing happens.
        val module = session.modules.getOrNull(session.status.currentModule)
            ?: session.modules.lastOrNull()
            ?: return
        openModule(session, module)
    }

    override fun onCourseModuleClick(trainingUiModel: TrainingUiModel) {
        val session = detailedSession ?: return
        // Matches on the course id and opens the first module of that course; if nothing matches,
        // nothing happens.
        session.modules.firstOrNull { it.module.course == trainingUiModel.trainingId.id }
            ?.let { openModule(session, it) }
    }

    override fun onClassroomModuleClick(classroomUiModel: ClassroomUiModel) {
        val session = detailedSession ?: return
        // Matches on the classroom slot id; if nothing matches, nothing happens.
        session.modules.firstOrNull { it.module.classroomSlotId == classroomUiModel.classroomId }
            ?.let { openModule(session, it) }
    }

    /**
     * The registration state is read again first, as it may have changed since the page was
     * loaded (a request validated, a seat freed).
     */
    private fun openModule(session: DetailedSession, module: DetailedModule) {
        uiScope.launch {
            // If the fresh read does not succeed, the state loaded with the page is used instead.
            val state = getRegistrationState.execute(session.session).getOrDefault(session.registrationState)
            // Only the ended and joined states open the module directly. USER_CAN_JOIN asks the
            // user to join first, and every other state shows why the module cannot open.
            when (state) {
                ProgramRegistrationState.PROGRAM_NEED_REQUEST -> view.askForRegistrationRequest()
                ProgramRegistrationState.USER_WAITING_REQUEST_VALIDATION -> view.showError(uiMapper.getRequestAlreadySentError())
                ProgramRegistrationState.USER_ON_WAIT_LIST -> view.showError(uiMapper.getOnWaitListError())
                ProgramRegistrationState.PROGRAM_NOT_STARTED,
                ProgramRegistrationState.PROGRAM_NOT_OPEN -> view.showError(uiMapper.getProgramNotAvailableError())
                // openAccessibleModule is passed as the callback, so it runs only once the user
                // has joined.
                ProgramRegistrationState.USER_CAN_JOIN -> view.askJoinProgramConfirmation { openAccessibleModule(module) }
                ProgramRegistrationState.PROGRAM_ENDED,
                ProgramRegistrationState.USER_JOINED,
                ProgramRegistrationState.OPEN_USER_JOINED_WITH_LIMITED_SEATS -> openAccessibleModule(module)
            }
        }
    }

    private fun openAccessibleModule(module: DetailedModule) {
        // The network is read once, so both offline checks agree.
        val isOnline = networkChecker.isNetworkAvailable()
        when (module.status) {
            // A playable module opens only when the device is online or the module can run
            // offline. An offline examination is refused first, even when isModuleAvailable is
            // true.
            ModuleStatus.PLAYABLE,
            ModuleStatus.REPLAYABLE -> when {
                !isOnline && module.module.mode == ApiCourseMode.EXAMINATION -> view.showError(uiMapper.getOfflineExaminationForbiddenError())
                !isOnline && !module.isModuleAvailable -> view.showError(uiMapper.getNotPlayableOfflineError())
                else -> view.showModule(programId, module)
            }
            // Shows the start date when the module has one, and the generic unavailable message
            // otherwise.
            ModuleStatus.NOT_STARTED -> view.showError(
                module.module.startDate?.let(uiMapper::getModuleNotStartedError) ?: uiMapper.getUnavailableError(),
            )
            ModuleStatus.WAITING_CORRECTION -> view.showError(uiMapper.getModuleBeingCorrectedError())
            ModuleStatus.WAITING_PREV_MODULE_CORRECTION -> view.showError(uiMapper.getPreviousModuleBeingCorrectedAlert())
            ModuleStatus.WAITING_ASSESSMENT -> view.showError(uiMapper.getWaitingAssessmentError())
            ModuleStatus.WAITING_EMAIL -> view.showError(uiMapper.getWaitingEmailError())
            ModuleStatus.PROGRAM_ENDED -> view.showError(uiMapper.getProgramNotAvailableError())
            ModuleStatus.BLOCKED -> view.showError(uiMapper.getUnavailableError())
        }
    }
    // endregion

    // region Feed
    override fun onFeedRefresh() = feedHelper.onFeedRefresh()

    /**
     * These overrides forward FeedPresenter calls unchanged to the feed helper, whose output comes
     * back through the collectors set up in start.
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
    // endregion
}
