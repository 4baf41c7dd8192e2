/*
 * Runs the course player screen. start() asks the start interactor to open an attempt; if that
 * succeeds, it starts the heartbeat timer and loads content through the load interactor. Every
 * navigation callback then runs that same load with a different request. Each load response
 * becomes either a new UI model sent to the view, or an error whose level chooses between a full
 * failure model (CRITICAL, MAJOR) and a popup (INFORMATIVE). All work runs in coroutines launched
 * on the injected activity scope. Closing goes through the stop interactor, which may first ask
 * the user to confirm.
 */
package com.m360.android.player.courseplayer.ui.presenter

import androidx.annotation.StringRes
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.linker.question.LinkerAbTestLogger
import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor
import com.m360.android.player.courseplayer.core.interactor.LoadCoursePlayerInteractor
import com.m360.android.player.courseplayer.core.interactor.StartCoursePlayerInteractor
import com.m360.android.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.android.player.courseplayer.ui.CoursePlayerContract
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import javax.inject.Inject
import javax.inject.Named
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to the activity scope makes every bare launch below run in that scope,
 * and implementing HeartbeatTimer.Listener lets the presenter pass itself to the timer's start and
 * stop.
 */
internal class CoursePlayerPresenter @Inject constructor(
    private val view: CoursePlayerContract.View,
    @Named("activityScope") uiScope: CoroutineScope,
    private val startCoursePlayer: StartCoursePlayerInteractor,
    private val stopCoursePlayer: StopCoursePlayerInteractor,
    private val loadCoursePlayer: LoadCoursePlayerInteractor,
    private val heartbeatTimer: HeartbeatTimer,
    private val uiMapper: CoursePlayerUiModelMapper,
    private val errorMapper: ErrorViewMapper,
    private val params: CoursePlayerContract.StartParams,
    private val linkerAbTestLogger: LinkerAbTestLogger
) : CoursePlayerContract.Presenter, CoroutineScope by uiScope, HeartbeatTimer.Listener {

    /**
     * The observable delegate calls view.setUiModel on every assignment, even when the same model
     * is set again. It does not fire for the initial Loading value, which is why start() assigns
     * Loading explicitly.
     */
    private var uiModel: CoursePlayerUiModel by Delegates.observable(
        CoursePlayerUiModel.Loading
    ) { _, _, model ->
        view.setUiModel(model)
    }

    override fun start(courseElementId: String?) {
        // Set before launching so the view shows loading while the start interactor runs.
        uiModel = CoursePlayerUiModel.Loading
        launch {
            start(
                attemptContext = params.attemptContext,
                attemptId = params.attemptId,
                startElementId = courseElementId
            )
        }
    }

    private suspend fun start(
        attemptContext: AttemptContext,
        attemptId: Id<Attempt>? = null,
        startElementId: String? = null
    ) {
        when (
            val result = startCoursePlayer.execute(
                StartCoursePlayerInteractor.Request(
                    attemptId = attemptId,
                    attemptContext = attemptContext
                )
            )
        ) {
            is StartCoursePlayerInteractor.Response.Success -> {
                // Only on a successful start does the heartbeat begin and content get loaded; on
                // Failure neither happens.
                handleSuccess(startElementId = startElementId)
            }
            is StartCoursePlayerInteractor.Response.Failure -> {
                showError(errorStringRes = result.error.toStringRes(), result.error.errorLevel)
            }
        }
    }

    private suspend fun handleSuccess(startElementId: String?) {
        // The timer is started before the first content load, and again each time start succeeds,
        // including after onRetry.
        heartbeatTimer.start(heartbeatListener = this)
        // A null element id loads from the beginning (Request.Start); an id such as "abc" becomes
        // Chosen("abc").
        val request = when {
            startElementId == null -> LoadCoursePlayerInteractor.Request.Start
            else -> LoadCoursePlayerInteractor.Request.Chosen(elementId = startElementId)
        }
        updateContent(request = request)
    }

    override fun onQuestionAnswered(courseElementId: String) {
        launch {
            updateContent(
                request = LoadCoursePlayerInteractor.Request.QuestionAnswered(
                    elementId = courseElementId
                )
            )
        }
    }

    override fun onNext(courseElementId: String) {
        launch {
            updateContent(
                request = LoadCoursePlayerInteractor.Request.Next(elementId = courseElementId)
            )
        }
    }

    override fun onCourseElementSelected(courseElementId: String) {
        launch {
            updateContent(
                request = LoadCoursePlayerInteractor.Request.Chosen(elementId = courseElementId)
            )
        }
    }

    override fun onEndSelected() {
        launch {
            updateContent(request = LoadCoursePlayerInteractor.Request.End)
        }
    }

    private suspend fun updateContent(request: LoadCoursePlayerInteractor.Request) {
        when (val response = loadCoursePlayer.execute(request = request)) {
            is LoadCoursePlayerInteractor.Response.Success -> {
                // The logger is notified on every successful load whose steps contain a linker
                // question, so reloading the same steps notifies again.
                if (hasLinkerQuestion(response)) {
                    linkerAbTestLogger.notifyDidStartModuleWithLinkerQuestion()
                }
                uiModel = uiMapper.map(response = response)
            }
            is LoadCoursePlayerInteractor.Response.MinDurationNotReached -> {
                // The minimum duration is formatted into the error message; if mapTimeString
                // returns null, listOfNotNull leaves formatArgs empty.
                handleError(
                    error = CoursePlayerError.MIN_DURATION_NOT_REACHED,
                    formatArgs = getMinDurationFormatArg(response.minDuration)
                )
            }
            LoadCoursePlayerInteractor.Response.MaxDurationReached -> {
                handleError(CoursePlayerError.MAX_DURATION_REACHED)
            }
            LoadCoursePlayerInteractor.Response.AttemptCompletedElsewhere -> {
                handleError(CoursePlayerError.ATTEMPT_COMPLETED_ELSEWHERE)
            }
            LoadCoursePlayerInteractor.Response.AttemptInProgressElsewhere -> {
                handleError(CoursePlayerError.ATTEMPT_IN_PROGRESS_ELSEWHERE)
            }
            LoadCoursePlayerInteractor.Response.MissingContent -> {
                handleError(CoursePlayerError.CONTENT_MISSING)
            }
            // A missing answer shows the same CONTENT_MISSING message as missing content.
            LoadCoursePlayerInteractor.Response.MissingAnswer -> {
                handleError(CoursePlayerError.CONTENT_MISSING)
            }
            LoadCoursePlayerInteractor.Response.NotMemberOfProgramSession -> {
                handleError(CoursePlayerError.NOT_MEMBER_OF_PROGRAM_SESSION)
            }
            LoadCoursePlayerInteractor.Response.ProgramFinished -> {
                handleError(CoursePlayerError.PROGRAM_FINISHED)
            }
            LoadCoursePlayerInteractor.Response.AlreadyCompletedProgram -> {
                handleError(CoursePlayerError.ALREADY_COMPLETED_PROGRAM)
            }
            LoadCoursePlayerInteractor.Response.NotRunningProgram -> {
                handleError(CoursePlayerError.NOT_RUNNING_PROGRAM)
            }
            is LoadCoursePlayerInteractor.Response.Failure -> {
                handleError(CoursePlayerError.UNKNOWN)
            }
            else -> {}
        }
    }

    /**
     * Returns a list of at most one element: the formatted time string, or nothing when the mapper
     * yields null.
     */
    private fun getMinDurationFormatArg(minDuration: Long?) = listOfNotNull(
        uiMapper.mapTimeString(minDuration)
    )

    /**
     * True if any step in the loaded response holds a linker question element.
     */
    private fun hasLinkerQuestion(success: LoadCoursePlayerInteractor.Response.Success) =
        success.steps.any { it.courseElement is CourseElement.Question.Linker }

    private fun handleError(
        error: CoursePlayerError,
        formatArgs: List<Any> = emptyList()
    ) {
        // Only CRITICAL errors stop the heartbeat; MAJOR and INFORMATIVE errors leave it running.
        if (error.errorLevel == ErrorLevel.CRITICAL) {
            heartbeatTimer.stop(heartbeatListener = this@CoursePlayerPresenter)
        }
        showError(error.stringRes, error.errorLevel, formatArgs)
    }

    private fun showError(
        @StringRes errorStringRes: Int,
        errorLevel: ErrorLevel,
        formatArgs: List<Any> = emptyList()
    ) {
        // CRITICAL and MAJOR replace the whole screen model with a failure model built with a
        // reference to this presenter; INFORMATIVE keeps the current model and only shows a popup;
        // any other level is ignored.
        when (errorLevel) {
            ErrorLevel.CRITICAL,
            ErrorLevel.MAJOR -> {
                uiModel = uiMapper.mapFailed(
                    errorStringRes = errorStringRes,
                    errorLevel = errorLevel,
                    presenter = this@CoursePlayerPresenter,
                    formatArgs = formatArgs
                )
            }
            ErrorLevel.INFORMATIVE -> {
                view.showErrorPopup(errorMapper.mapPopup(errorStringRes, formatArgs))
            }
            else -> {}
        }
    }

    override fun onClose() {
        launch {
            // With forceClose false the stop interactor may reply NeedsUserConfirmation instead of
            // closing.
            close(forceClose = false)
        }
    }

    override fun onForceClose() {
        launch {
            // Passes forceClose true, as used after the user has been asked to confirm.
            close(forceClose = true)
        }
    }

    override fun onRetry() {
        launch {
            // Retry reuses only the attempt context: attemptId and startElementId fall back to
            // null, so content reloads via Request.Start. The model is not reset to Loading first.
            start(attemptContext = params.attemptContext)
        }
    }

    private suspend fun close(forceClose: Boolean) {
        when (val response = stopCoursePlayer.execute(StopCoursePlayerInteractor.Request(forceClose))) {
            StopCoursePlayerInteractor.Response.NeedsUserConfirmation -> {
                view.showCloseConfirmPopup()
            }
            is StopCoursePlayerInteractor.Response.Success -> {
                // The heartbeat is stopped before the view closes so no further beats are sent for
                // the closed attempt.
                heartbeatTimer.stop(heartbeatListener = this@CoursePlayerPresenter)
                view.close(isCourseFinishedInPlayer = response.isAttemptClosedInPlayer)
            }
            StopCoursePlayerInteractor.Response.Failure -> {
                // A failed close is shown as MAJOR, so the failure model replaces the screen while
                // the heartbeat keeps running.
                showError(R.string.error_failed_to_close_attempt, ErrorLevel.MAJOR)
            }
        }
    }

    override fun onError(error: HeartbeatInteractor.Error) {
        // Only reaching the maximum duration stops the timer; other heartbeat errors are just
        // shown according to their own level.
        if (error == HeartbeatInteractor.Error.MAX_DURATION_REACHED) {
            heartbeatTimer.stop(heartbeatListener = this@CoursePlayerPresenter)
        }
        showError(errorStringRes = error.toStringRes(), error.errorLevel)
    }

    /**
     * Spent-time ticks from the timer are not used by this presenter.
     */
    override fun onSpentTime(spentTime: Long) {}
}
