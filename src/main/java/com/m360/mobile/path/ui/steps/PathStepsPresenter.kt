/*
 * Loads one detailed path, keeps the successful response, and publishes the UI model for a single
 * step through a StateFlow that starts in Loading. start must complete with a Success before
 * onStartModule or onAddToCalendar run, because both read the stored response to find a
 * classroom's active slot. Navigation events go out through a SharedFlow, each handler emitting at
 * most one event per call.
 */
package com.m360.mobile.path.ui.steps

import com.m360.mobile.classroom.navigation.ClassroomNavigation
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor
import com.m360.mobile.path.ui.description.presenter.PathDescriptionUiModelMapper
import com.m360.mobile.util.toId
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PathStepsPresenter internal constructor(
    uiScope: CoroutineScope,
    private val uiModelMapper: PathDescriptionUiModelMapper,
    private val pathLoader: LoadDetailedPathInteractor
) : CoroutineScope by uiScope {

    private val _uiModel = MutableStateFlow<PathStepsUiModel>(PathStepsUiModel.Loading)
    val uiModel: StateFlow<PathStepsUiModel> = _uiModel
    private val _navigation = MutableSharedFlow<ClassroomNavigation>()
    val navigation: SharedFlow<ClassroomNavigation> = _navigation

    /**
     * Set only by start on a Success response; reading it before then throws, as Kotlin does for
     * any unset lateinit property.
     */
    private lateinit var data: LoadDetailedPathInteractor.Response.Success

    fun start(pathId: String, stepId: String) = launch {
        val request = LoadDetailedPathInteractor.Request(pathId.toId(), Duration.ZERO)
        _uiModel.value = when (val response = pathLoader.load(request)) {
            is LoadDetailedPathInteractor.Response.Success -> {
                data = response
                // A successful load still becomes Error when no step has the requested id.
                getStepUiModel(response, stepId) ?: PathStepsUiModel.Error
            }

            is LoadDetailedPathInteractor.Response.Failure -> PathStepsUiModel.Error
        }
    }

    fun onStartModule(classroomId: String) = launch {
        // With no active slot for this classroom the coroutine ends without emitting any
        // navigation.
        val activeSlot = data.detailedPath.getActiveClassroomSlot(classroomId) ?: return@launch

        // For a virtual slot the location is passed as the webinar target; otherwise it is passed
        // as the address.
        val navigation = if (activeSlot.isVirtual) {
            ClassroomNavigation.NavigateToWebinar(activeSlot.location)
        } else {
            ClassroomNavigation.NavigateToClassroom(
                address = activeSlot.location
            )
        }
        // The shared flow has no replay, so an event emitted while nothing is collecting is not
        // delivered later.
        _navigation.emit(navigation)
    }

    fun onAddToCalendar(classroomId: String) = launch {
        val activeSlot = data.detailedPath.getActiveClassroomSlot(classroomId) ?: return@launch

        val navigation = ClassroomNavigation.NavigateToAddCalendarEvent(
            title = activeSlot.name,
            startDate = activeSlot.startDate.milliseconds,
            endDate = activeSlot.endDate.milliseconds,
            location = activeSlot.location,
            description = null
        )
        _navigation.emit(navigation)
    }

    private fun getStepUiModel(
        data: LoadDetailedPathInteractor.Response.Success,
        stepId: String
    ): PathStepsUiModel.Content? {
        // Builds the whole path description with every flag from the response, then keeps only one
        // step from it.
        val pathDescriptionUiModel = uiModelMapper.map(
            detailedPath = data.detailedPath,
            pathTracking = data.pathTracking,
            pathSession = data.pathSession,
            isSessionAvailable = data.isSessionAvailable,
            hasSelfEnrolled = data.hasSelfEnrolled,
            isSlotFeatureEnabled = data.isSlotFeatureEnabled,
            isSelfRegisterFeatureEnabled = data.isSelfRegisterFeatureEnabled,
            isSwitchSlotFeatureEnabled = data.isSwitchSlotFeatureEnabled,
            isCheckInFeatureEnabled = data.isCheckInFeatureEnabled
        )
        // Takes the first step whose id equals stepId: with steps "a" and "b", stepId "b" gives
        // Content of b's uiModel, while "c" gives null.
        return pathDescriptionUiModel.steps
            .firstOrNull { it.id == stepId }
            ?.let { PathStepsUiModel.Content(it.uiModel) }
    }
}
