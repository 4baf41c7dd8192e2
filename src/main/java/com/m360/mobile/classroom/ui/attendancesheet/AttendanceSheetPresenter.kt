/*
 * Drives the attendance-sheet check-in screen by publishing a single AttendanceSheetUiModel
 * through uiModel. start must run first: it stores the sheet id and moves the model from Loading
 * to either ToCheckIn content or Error. The two secret-code handlers act only while that ToCheckIn
 * form is showing. They either clear its error flag or submit the code and swap in a notification,
 * the flagged form or an Error. Every call launches its own coroutine in the delegated uiScope and
 * returns the Job.
 */
package com.m360.mobile.classroom.ui.attendancesheet

import com.m360.mobile.classroom.core.interactor.CheckInToAttendanceSheetInteractor
import com.m360.mobile.classroom.core.interactor.GetAttendanceSheetInteractor
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AttendanceSheetPresenter(
    uiScope: CoroutineScope,
    private val getAttendanceSheet: GetAttendanceSheetInteractor,
    private val checkInToAttendanceSheet: CheckInToAttendanceSheetInteractor,
    private val errorUiModelMapper: ErrorUiModelMapper
) : CoroutineScope by uiScope {

    /**
     * Starts as Loading so that collectors have a value to render before start has fetched
     * anything.
     */
    private val _uiModel = MutableStateFlow<AttendanceSheetUiModel>(AttendanceSheetUiModel.Loading)
    val uiModel: StateFlow<AttendanceSheetUiModel> = _uiModel
    /**
     * Assigned inside start's coroutine before any Content can be published, so
     * onSecretCodeValidated, which bails out unless the model is Content, only reads it after it
     * is set.
     */
    private lateinit var attendanceSheetId: String

    fun start(attendanceSheetId: String) = launch {
        this@AttendanceSheetPresenter.attendanceSheetId = attendanceSheetId

        // Resetting to Loading first means a repeated start call shows the spinner instead of the
        // previous sheet while the new fetch runs.
        _uiModel.value = AttendanceSheetUiModel.Loading
        // A successful fetch always yields the ToCheckIn form with isError false, and a failure
        // replaces the whole screen with the mapped error.
        _uiModel.value = when (val response = getAttendanceSheet(attendanceSheetId)) {
            is GetAttendanceSheetInteractor.Response.Success -> response.toUiModel()
            is GetAttendanceSheetInteractor.Response.Failure ->
                AttendanceSheetUiModel.Error(errorUiModelMapper.mapError(response.error))
        }
    }

    fun onSecretCodeUpdated() = launch {
        // Ignored unless the check-in form is on screen, so edits after a notification or error
        // change nothing.
        val uiModel = uiModel.value as? AttendanceSheetUiModel.Content ?: return@launch
        val state = uiModel.state as? AttendanceSheetUiModel.Content.State.ToCheckIn ?: return@launch

        // Clears the wrong-code flag as soon as the user edits, so the error styling from a
        // rejected attempt disappears.
        this@AttendanceSheetPresenter._uiModel.value =
            AttendanceSheetUiModel.Content(state.copy(isError = false))
    }

    fun onSecretCodeValidated(code: String) = launch {
        val uiModel = uiModel.value as? AttendanceSheetUiModel.Content ?: return@launch
        val state = uiModel.state as? AttendanceSheetUiModel.Content.State.ToCheckIn ?: return@launch

        // A wrong code keeps the form but flags it, while a closed sheet and a success both
        // replace the form with a notification that reuses the slot and user name. Only Failure
        // drops the content for a full Error.
        _uiModel.value =
            when (val response = checkInToAttendanceSheet(attendanceSheetId, code)) {
                is CheckInToAttendanceSheetInteractor.Response.Success -> AttendanceSheetUiModel.Content(
                    AttendanceSheetUiModel.Content.State.Notification(
                        icon = Drawables.getRes("ic_calendar_check"),
                        slot = state.slot,
                        title = Strings.format(
                            "attendance_sheet_congrats_title",
                            state.name
                        ),
                        message = Strings.get("attendance_sheet_congrats_subtitle"),
                        username = state.name
                    )
                )
                is CheckInToAttendanceSheetInteractor.Response.Failure -> AttendanceSheetUiModel.Error(
                    errorUiModelMapper.mapError(response.error)
                )
                is CheckInToAttendanceSheetInteractor.Response.WrongCheckInCode -> AttendanceSheetUiModel.Content(
                    state.copy(isError = true)
                )
                is CheckInToAttendanceSheetInteractor.Response.ClosedCheckIn -> AttendanceSheetUiModel.Content(
                    AttendanceSheetUiModel.Content.State.Notification(
                        icon = Drawables.getRes("ic_calendar"),
                        slot = state.slot,
                        title = Strings.get("attendance_sheet_closed_error_title"),
                        message = Strings.get("attendance_sheet_closed_error_message"),
                        username = state.name
                    )
                )
            }
    }

    companion object {
        /**
         * Digit count for the secret code; onSecretCodeValidated passes the code through without
         * checking its length.
         */
        const val SECRET_CODE_DIGITS_COUNT = 4
    }
}
