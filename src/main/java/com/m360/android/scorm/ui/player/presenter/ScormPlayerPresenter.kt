/*
 * All work is launched in the activity's coroutine scope, which the class delegates to. start must
 * run first: it sets attemptId and scormAttempt, and until a launch answers ScormReady every
 * commit and resource request from the runtime is dropped. Each successful commit replaces the
 * kept attempt, so the next commit builds on it. The heartbeat timer reports back through
 * onSpentTime and onError, and stop halts that timer and the optional server.
 */
package com.m360.android.scorm.ui.player.presenter

import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor
import com.m360.android.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.scorm.R
import com.m360.android.scorm.core.boundary.ScormServer
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.interactor.launch.LaunchScormError
import com.m360.android.scorm.core.interactor.launch.LaunchScormInteractor
import com.m360.android.scorm.core.interactor.resource.GetScormResourceInteractor
import com.m360.android.scorm.core.interactor.update.UpdateScormDataInteractor
import com.m360.android.scorm.core.interactor.update.UpdateScormLastActivityInteractor
import com.m360.android.scorm.ui.player.ScormPlayerContract
import com.m360.android.scorm.ui.player.model.ScormError
import com.m360.mobile.attempt.core.entity.AttemptContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the course attempt of a SCORM content and its runtime, serves the runtime's requests
 * (resources, commits) and closes the attempt when the learner leaves.
 */
internal class ScormPlayerPresenter @Inject constructor(
    private val view: ScormPlayerContract.View,
    private val stopCoursePlayerInteractor: StopCoursePlayerInteractor,
    private val heartbeatTimer: HeartbeatTimer,
    private val launchScormInteractor: LaunchScormInteractor,
    private val updateScormDataInteractor: UpdateScormDataInteractor,
    private val updateScormLastActivityInteractor: UpdateScormLastActivityInteractor,
    private val getScormResourceInteractor: GetScormResourceInteractor,
    private val scormServer: ScormServer?,
    @Named("activityScope") coroutineScope: CoroutineScope,
) : ScormPlayerContract.Presenter, HeartbeatTimer.Listener, CoroutineScope by coroutineScope {

    /**
     * Both are set together on ScormReady and stay null before it. That makes onScormCommit and
     * onScormRequest return early.
     */
    private var attemptId: String? = null
    private var scormAttempt: ScormAttempt? = null

    override fun start(attemptContext: AttemptContext) {
        // scormServer is optional. When injected, it runs from start to stop.
        scormServer?.start()
        launch {
            when (val response = launchScormInteractor.launch(LaunchScormInteractor.Request(attemptContext))) {
                is LaunchScormInteractor.Response.ScormReady -> {
                    attemptId = response.attemptId
                    scormAttempt = response.scormAttempt
                    // Heartbeats only begin once the attempt is ready, not for completed or failed
                    // launches.
                    heartbeatTimer.start(heartbeatListener = this@ScormPlayerPresenter)
                    // The view also gets the resource server's base URL, alongside the attempt.
                    view.showScorm(response.attemptId, response.scormAttempt, getScormResourceInteractor.scormServerBaseUrl)
                }
                LaunchScormInteractor.Response.ScormCompleted -> view.finishAlreadyCompleted()
                is LaunchScormInteractor.Response.Failure -> view.finishWithError(response.error.toStringRes())
            }
        }
    }

    override fun stop() {
        heartbeatTimer.stop(heartbeatListener = this)
        scormServer?.stop()
    }

    override fun onScormInit() = Unit

    override fun onScormCommit(data: String) {
        // Commits that arrive before the launch answered are dropped, not queued.
        val attemptId = attemptId ?: return
        val scormAttempt = scormAttempt ?: return
        launch {
            val response = updateScormDataInteractor.update(UpdateScormDataInteractor.Request(attemptId, scormAttempt, data))
            if (response is UpdateScormDataInteractor.Response.Success) {
                // The label selects the property, because the local vals above shadow it in this
                // scope.
                this@ScormPlayerPresenter.scormAttempt = response.scormAttempt
            } else {
                // Any non-Success response, which can only be Failure, shows the save error while
                // the player stays open.
                view.showError(ScormError.SAVE_FAILED)
            }
        }
    }

    override fun onScormRequest(path: String, activityId: String) {
        val attemptId = attemptId ?: return
        val scormAttempt = scormAttempt ?: return
        // The resource lookup runs on the calling thread. Only the last-activity save is launched.
        when (val resource = getScormResourceInteractor.getResource(GetScormResourceInteractor.Request(scormAttempt, path))) {
            is GetScormResourceInteractor.Response.Resource -> {
                view.loadResource(resource.resourcePath)
                // The Boolean result is ignored, because a failure is only logged by the
                // interactor.
                launch { updateScormLastActivityInteractor.update(attemptId, activityId) }
            }
            GetScormResourceInteractor.Response.NoResource -> view.showError(ScormError.RESOURCE_NOT_FOUND)
        }
    }

    override fun onScormFinish() = close(forceClose = false)

    override fun onForceClose() = close(forceClose = true)

    /**
     * Shared by a runtime finish and a forced close, with forceClose passed through to the
     * interactor. NeedsUserConfirmation opens the confirm popup. Success finishes with whether the
     * attempt was closed in the player.
     */
    private fun close(forceClose: Boolean) {
        launch {
            when (val response = stopCoursePlayerInteractor.execute(StopCoursePlayerInteractor.Request(forceClose))) {
                StopCoursePlayerInteractor.Response.NeedsUserConfirmation -> view.showCloseConfirmPopup()
                is StopCoursePlayerInteractor.Response.Success -> view.finish(response.isAttemptClosedInPlayer)
                StopCoursePlayerInteractor.Response.Failure -> view.finishWithError(R.string.error_failed_to_close_attempt)
            }
        }
    }

    /**
     * Spent time needs no handling here.
     */
    override fun onSpentTime(spentTime: Long) = Unit

    override fun onError(error: HeartbeatInteractor.Error) {
        // Only CRITICAL errors end the player. Lower levels are ignored.
        if (error.errorLevel == ErrorLevel.CRITICAL) view.finishWithError(R.string.error_time_expired)
    }

    /**
     * An exhaustive when with no else branch. A new LaunchScormError value does not compile until
     * it is mapped here, and several values may share one message.
     */
    private fun LaunchScormError.toStringRes(): Int = when (this) {
        LaunchScormError.ATTEMPT_COMPLETED_ELSEWHERE, LaunchScormError.PROGRAM_FINISHED -> R.string.error_attempt_completed
        LaunchScormError.ALREADY_COMPLETED_PROGRAM -> R.string.error_session_already_completed
        LaunchScormError.ATTEMPT_IN_PROGRESS_ELSEWHERE -> R.string.error_attempt_in_progress_elswere
        LaunchScormError.NOT_RUNNING_PROGRAM -> R.string.error_not_running_session
        LaunchScormError.NOT_MEMBER_OF_PROGRAM_SESSION -> R.string.error_not_member_of_session
        LaunchScormError.MAX_DURATION_REACHED -> R.string.error_time_expired
        LaunchScormError.OFFLINE_NOT_ALLOWED -> R.string.offline_exam_forbidden
        LaunchScormError.FAILED_TO_GET_SCORM_ATTEMPT, LaunchScormError.FAILED_TO_GET_SCORM_DIRECTORY -> R.string.error_missing_content
        LaunchScormError.FAILED_TO_START_PLAYER -> R.string.error_failed_to_start_player
    }
}
