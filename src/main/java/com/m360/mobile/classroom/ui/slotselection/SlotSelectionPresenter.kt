/*
 * Loads the classroom slots of one session and exposes them as a state flow the slot selection
 * screen can observe. start runs in the UI scope: it emits Loading, calls the interactor, then
 * emits either an Error built by the error mapper or Content built by the private mappers below.
 * Those mappers turn the session into a summary, each classroom into a card and each slot into a
 * row with a register action.
 */
package com.m360.mobile.classroom.ui.slotselection

import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.core.entity.ClassroomSlots
import com.m360.mobile.classroom.core.interactor.GetClassroomSlotsInteractor
import com.m360.mobile.classroom.core.interactor.GetClassroomSlotsInteractor.Response.Failure
import com.m360.mobile.classroom.core.interactor.GetClassroomSlotsInteractor.Response.Success
import com.m360.mobile.classroom.ui.ClassroomUiModel
import com.m360.mobile.classroom.ui.SessionSummaryUiModel
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionUiModel.Content
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionUiModel.Error
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionUiModel.Loading
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.Id
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatLongDate
import com.m360.mobile.util.ui.formatMediumDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to uiScope makes the launch in start run in that scope, so cancelling
 * uiScope also cancels a pending load.
 */
class SlotSelectionPresenter(
    uiScope: CoroutineScope,
    private val getClassroomSlots: GetClassroomSlotsInteractor,
    private val errorUiModelMapper: ErrorUiModelMapper,
) : CoroutineScope by uiScope {

    /**
     * Starts as Loading, so collectors see a loading state even before start is called.
     */
    private val _uiModel = MutableStateFlow<SlotSelectionUiModel>(Loading)
    val uiModel: StateFlow<SlotSelectionUiModel> = _uiModel

    /**
     * Each call emits Loading again before fetching, so a repeated start resets the screen until
     * the new response arrives; the returned Job lets the caller cancel or join the load.
     */
    fun start(sessionId: String): Job = launch {
        _uiModel.emit(Loading)

        _uiModel.emit(
            when (val response = getClassroomSlots(sessionId)) {
                is Failure -> Error(errorUiModelMapper.mapError(response.error))
                is Success -> response.toUiModel()
            }
        )
    }
}

/**
 * isAlreadyStarted compares the start date with the clock once, at mapping time, and isRefreshing
 * is always false in the content built here.
 */
private fun Success.toUiModel() = Content(
    session = SessionSummaryUiModel(
        title = session.title,
        isAlreadyStarted = session.startDate <= Timestamp.now(),
        timeBeforeStartingText = TimeToTextMapper().getFutureRelativeTimeText(session.startDate),
        date = (session.startDate to session.endDate).mapPeriodWithMediumDates(),
    ),
    classrooms = classrooms.map { it.toUiModel() },
    isRefreshing = false,
)

private fun ClassroomSlots.toUiModel() = ClassroomUiModel(
    id = classroomId,
    classroomTitle = name,
    backgroundImage = Drawables.getRes(id = "ic_classroom_logo"),
    isEnabled = true,
    slots = slots.map { it.toSlotUiModel() },
    onTap = {},
)

private fun ClassroomSlots.Slot.toSlotUiModel() = ClassroomUiModel.Slot(
    title = name,
    date = (startDate to endDate).mapPeriodWithLongDates(),
    addressIcon = if (isVirtual) Drawables.getRes(id = "ic_pin_location") else Drawables.getRes(id = "ic_link"),
    address = location,
    isHyperlink = isVirtual,
    state = toSlotStateUiModel()
)

/**
 * Every slot gets the same register action with fixed colours; only the id passed on tap differs.
 */
private fun ClassroomSlots.Slot.toSlotStateUiModel() = ClassroomUiModel.Slot.State.WithAction(
    text = Strings.get(id = "register"),
    backgroundColor = 0xFFEEF3FE,
    textColor = 0xFF2567F4,
    onTap = { onClassroomRegisterTap(id) }
)

private fun onClassroomRegisterTap(classroomId: Id<ClassroomSlot>) {
    println(classroomId)
}

/**
 * The format depends on whether an end date exists: (start, null) yields the start-only string
 * with one date, (start, end) the start-end string with both.
 */
private fun Pair<Timestamp, Timestamp?>.mapPeriodWithMediumDates(): String = when (this.second) {
    null -> Strings.format(
        id = "paths_sessionStartOnly",
        first.formatMediumDate(),
    )
    else -> Strings.format(
        id = "paths_sessionStartEnd",
        first.formatMediumDate(),
        second!!.formatMediumDate(),
    )
}

/**
 * Same choice as the medium variant, but with long dates; it is used for slot rows, while the
 * session summary uses medium dates.
 */
private fun Pair<Timestamp, Timestamp?>.mapPeriodWithLongDates(): String = when (this.second) {
    null -> Strings.format(
        id = "paths_sessionStartOnly",
        first.formatLongDate(),
    )
    else -> Strings.format(
        id = "paths_sessionStartEnd",
        first.formatLongDate(),
        second!!.formatLongDate(),
    )
}
