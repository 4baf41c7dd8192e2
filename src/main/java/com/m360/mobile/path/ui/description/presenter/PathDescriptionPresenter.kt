package com.m360.mobile.path.ui.description.presenter

import com.m360.mobile.certificate.ui.CertificateAnalytics
import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.core.entity.ClassroomSlot.AttendanceSheet
import com.m360.mobile.classroom.navigation.ClassroomNavigation
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor.Request
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor.Response
import com.m360.mobile.path.core.interactor.UpdateLanguageInteractor
import com.m360.mobile.path.core.interactor.WithdrawFromPathInteractor
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.navigation.PathStepsNavigation
import com.m360.mobile.path.ui.description.PathDescriptionUiModel
import com.m360.mobile.path.ui.description.PathDescriptionUiModel.Content
import com.m360.mobile.path.ui.description.PathDescriptionUiModel.Error
import com.m360.mobile.path.ui.description.PathDescriptionUiModel.Loading
import com.m360.mobile.program.navigation.ProgramNavigation
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import com.m360.mobile.util.navigation.ExternalNavigation
import com.m360.mobile.util.ui.Strings

import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Presenter for the path description screen. It publishes one UI state and separate one-shot
 * navigation streams, and runs all work in the scope passed in as uiScope. `start` must run before
 * any handler that reads `data` or `pathId`, or those handlers throw on the uninitialized
 * lateinit.
 */
class PathDescriptionPresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: PathDescriptionUiModelMapper,
    private val pathLoader: LoadDetailedPathInteractor,
    private val withdrawer: WithdrawFromPathInteractor,
    private val certificateAnalytics: CertificateAnalytics,
    private val updateLanguageInteractor: UpdateLanguageInteractor,
) : CoroutineScope by uiScope {

    private val _uiModel: MutableStateFlow<PathDescriptionUiModel> = MutableStateFlow(Loading)
    val uiModel: StateFlow<PathDescriptionUiModel> = _uiModel

    /**
     * These flows are built with no replay and no buffer, so `emit` suspends until a collector
     * takes the event. Navigation requested while nothing collects waits and is not dropped.
     */
    private val _classroomNavigation: MutableSharedFlow<ClassroomNavigation> = MutableSharedFlow()
    val classroomNavigation: SharedFlow<ClassroomNavigation> = _classroomNavigation

    private val _courseNavigation: MutableSharedFlow<CourseNavigation> = MutableSharedFlow()
    val courseNavigation: SharedFlow<CourseNavigation> = _courseNavigation

    private val _programNavigation: MutableSharedFlow<ProgramNavigation> = MutableSharedFlow()
    val programNavigation: SharedFlow<ProgramNavigation> = _programNavigation

    private val _pathNavigation: MutableSharedFlow<PathNavigation> = MutableSharedFlow()
    val pathNavigation: SharedFlow<PathNavigation> = _pathNavigation

    private val _pathStepsNavigation: MutableSharedFlow<PathStepsNavigation> = MutableSharedFlow()
    val pathStepsNavigation: SharedFlow<PathStepsNavigation> = _pathStepsNavigation

    private val _externalNavigation: MutableSharedFlow<ExternalNavigation> = MutableSharedFlow()
    val externalNavigation: SharedFlow<ExternalNavigation> = _externalNavigation

    /**
     * This is set only when a load succeeds. After a failed first load it stays uninitialized, so
     * step, withdraw and certificate handlers would throw if reached from the Error state.
     */
    private lateinit var data: Response.Success
    private lateinit var pathId: String

    fun start(pathId: String) {
        this.pathId = pathId
        // When content is already shown, it stays on screen with a loading flag during a reload
        // (after withdraw or language change) rather than being replaced by the full-screen
        // Loading state.
        val currentState = uiModel.value
        _uiModel.value =
            if (currentState !is Content) {
                Loading
            } else {
                currentState.copy(isLoading = true)
            }
        launch {
            // Each call launches a new load and does not cancel the previous one, so when loads
            // overlap, whichever finishes last sets the state.
            val response = pathLoader.load(Request(pathId.toId(), Duration.ZERO, null))
            _uiModel.value = when (response) {
                Response.Failure -> Error
                is Response.Success -> {
                    // The response is cached before mapping because the click handlers later read
                    // tracking and session data from it, not from the UI model.
                    data = response
                    getModelFromData()
                }
            }
        }
    }

    fun onDownloadTap() = Unit

    fun onCancelTap() = Unit

    fun onRegister(): Job = launch {
        _pathNavigation.emit(PathNavigation.NavigateToSessionChooser(pathId))
    }

    fun onRemoveTap() = Unit

    private fun getModelFromData(): PathDescriptionUiModel.Content {
        return uiModelMapper.map(
            pathDetails = data.detailedPath,
            pathTracking = data.pathTracking,
            selectedPathSession = data.pathSession,
            isOnlineSessionAvailable = data.isSessionAvailable,
            hasSelfRegistered = data.hasSelfEnrolled,
            isScheduleFeatureEnabled = data.isSlotFeatureEnabled,
            isSessionMultipleRegistrationAllowed = data.isSelfRegisterFeatureEnabled,
            isSessionChangeEnrollmentEnabled = data.isSwitchSlotFeatureEnabled,
            isSessionAttendanceSheetEnabled = data.isCheckInFeatureEnabled
        )
    }

    private fun handleWithdrawFailed(content: PathDescriptionUiModel.Content) {
        // This is only reached from `onWithdraw`, which returns early unless the header has a
        // session, so the non-null assertion holds for the content captured there.
        val sessionUiModel = content.header.session!!
        // Withdrawal is re-enabled and an error text is attached. The state is rebuilt from the
        // content captured before the request, so changes made to the state since then are
        // overwritten.
        _uiModel.value = content.copy(
            header = content.header.copy(
                session = sessionUiModel.copy(canWithdraw = true)
            ),
            accessibilityErrorText = Strings.get("paths_withdraw_error")
        )
    }

    fun onNext() {
        // If no step is available, this does nothing.
        data.pathTracking.getFirstAvailableStep()?.let {
            navigateToStep(stepType = it.type, stepId = it.id)
        }
    }

    fun onWithdraw() {
        val content = uiModel.value as? PathDescriptionUiModel.Content ?: return
        val sessionUiModel = content.header.session ?: return
        // `canWithdraw` is cleared right away so a second tap is ignored while the request runs.
        // Taps are also ignored while the header action is in its loading state.
        if (sessionUiModel.canWithdraw && content.header.action != PathDescriptionUiModel.Content.Header.Action.Loading) {
            _uiModel.value = content.copy(
                header = content.header.copy(
                    session = sessionUiModel.copy(
                        canWithdraw = false
                    )
                )
            )
            launch {
                val response = withdrawer.withdraw(
                    WithdrawFromPathInteractor.Request(
                        pathSessionId = data.pathSession!!.id,
                    )
                )

                if (response is WithdrawFromPathInteractor.Response.Success) {
                    // A successful withdraw reloads the whole path rather than patching the state
                    // locally. Response types other than Success and Failure leave withdrawal
                    // disabled.
                    start(pathId)
                } else if (response == WithdrawFromPathInteractor.Response.Failure) {
                    handleWithdrawFailed(content)
                }
            }
        }
    }

    fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        val trainingId = trainingUiModel.trainingId
        onStepClick(trainingId.type.toStepType(), trainingId.id)
    }

    fun onClassroomClick(id: String) {
        onStepClick(Path.Step.Type.Classroom, id)
    }

    fun onClassroomSlotClick(classroomId: Id<Classroom>, classroomSlotId: Id<ClassroomSlot>) {
        // This resolves the attendance sheet from the currently shown UI model. If the content,
        // classroom, slot or sheet id is missing, the tap is ignored.
        val classroomUiModel =
            (uiModel.value as? PathDescriptionUiModel.Content)
                ?.steps
                ?.map { it.uiModel }
                ?.filterIsInstance<ClassroomUiModel>()
                ?.firstOrNull { it.classroomId == classroomId.raw }
        val attendanceSheetId = classroomUiModel
            ?.slots
            ?.firstOrNull { it.classroomSlotId == classroomSlotId.raw }
            ?.attendanceSheetId
        attendanceSheetId?.let {
            launch { navigateToClassroomCheckIn(it.toId()) }
        }
    }

    private suspend fun navigateToClassroomCheckIn(
        attendanceSheetId: Id<AttendanceSheet>
    ) {
        _classroomNavigation.emit(ClassroomNavigation.NavigateToCheckIn(attendanceSheetId))
    }

    fun onUserActionErrorShown() {
        val content = uiModel.value as? PathDescriptionUiModel.Content ?: return
        _uiModel.value = content.copy(accessibilityErrorText = null)
    }

    fun onInaccessibleErrorShown() {
        val content = uiModel.value as? PathDescriptionUiModel.Content ?: return
        _uiModel.value = content.copy(inaccessibleMessage = null)
    }

    fun onCertificateNotAvailableMessageShown() {
        val content = uiModel.value as? PathDescriptionUiModel.Content ?: return
        // This clears the flag that `onDisabledCertificateCellTap` sets, so the not-available
        // message is shown once per tap.
        _uiModel.value = content.copy(isCertificateDisabled = false)
    }

    fun onLanguageSelectedAt(index: Int) {
        val content = uiModel.value as? PathDescriptionUiModel.Content ?: return
        launch {
            // The index is read from the translations in the content captured at tap time. An
            // index out of range throws inside the coroutine.
            val language = content.header.translations[index]
            val response =
                updateLanguageInteractor.execute(
                    UpdateLanguageInteractor.Request(
                        selectedLanguage = language,
                        pathId = data.detailedPath.path.id,
                        pathSessionId = data.pathSession?.id
                    )
                )

            if (response is UpdateLanguageInteractor.Response.Success) {
                start(pathId)
            } else if (response is UpdateLanguageInteractor.Response.Failure) {
                // A failed language update replaces the whole screen with Error, unlike a failed
                // withdraw, which keeps the content.
                _uiModel.value = Error
            }
        }
    }

    /**
     * Accessible steps navigate. Otherwise the mapper's text for that accessibility state is
     * shown, but only when content is on screen.
     */
    private fun onStepClick(stepType: Path.Step.Type, stepId: String) {
        val stepTracking = data.pathTracking.getStepTracking(stepType, stepId)
        if (stepTracking.accessibility is PathTracking.Accessibility.Accessible) {
            navigateToStep(stepTracking.step.type, stepTracking.step.id)
        } else {
            val content = uiModel.value as? PathDescriptionUiModel.Content ?: return
            val errorText = uiModelMapper.getAccessibilityErrorText(stepTracking.accessibility)
            _uiModel.value = content.copy(accessibilityErrorText = errorText)
        }
    }

    private fun navigateToStep(stepType: Path.Step.Type, stepId: String): Job {
        return launch {
            when (stepType) {
                Path.Step.Type.Course -> navigateToCourse(stepId)
                Path.Step.Type.Path -> _pathNavigation.emit(PathNavigation.NavigateToPath(stepId))
                Path.Step.Type.ProgramTemplate -> navigateToSession(stepId)
                Path.Step.Type.Classroom -> navigateToClassroom(stepId)
                else -> Unit
            }
        }
    }

    private suspend fun navigateToCourse(courseId: String) {
        // Opening a course requires a selected path session. Without one, the tap does nothing.
        val pathSessionId = data.pathSession?.id ?: return
        _courseNavigation.emit(CourseNavigation.NavigateToPathCourse(courseId, pathSessionId.raw))
    }

    private suspend fun navigateToSession(programTemplateId: String) {
        // If the path has no program session for this template, nothing happens.
        val sessionId =
            data.detailedPath.getProgramSessionId(programTemplateId.toId()) ?: return
        _programNavigation.emit(ProgramNavigation.NavigateToSession(sessionId = sessionId.raw))
    }

    /**
     * Classrooms open the path steps list with the classroom highlighted, not the classroom
     * itself.
     */
    private suspend fun navigateToClassroom(classroomId: String) {
        _pathStepsNavigation.emit(
            PathStepsNavigation.NavigateToPathSteps(pathId = pathId, highlightedStepId = classroomId)
        )
    }

    fun onDownloadCertificateTap() {
        data.detailedPath.certification?.let {
            launch {
                // The analytics event fires before the download is emitted. For example, a
                // certification with id "abc" is saved as "certificate-abc.pdf".
                certificateAnalytics.onCertificateDownload()
                _externalNavigation.emit(
                    ExternalNavigation.Download(
                        url = it.downloadUrl,
                        fileName = "certificate-${it.id}.pdf"
                    )
                )
            }
        }
    }

    fun onDisabledCertificateCellTap() {
        val content = uiModel.value as? PathDescriptionUiModel.Content ?: return
        _uiModel.value = content.copy(isCertificateDisabled = true)
    }
}
