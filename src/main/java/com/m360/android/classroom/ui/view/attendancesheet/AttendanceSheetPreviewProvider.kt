/*
 * Supplies AttendanceSheetView with fixed states for previews: a check-in form, a success
 * notification and an error. The first two share one sample slot, and the error has no slot. Each
 * public composable passes its state to Sheet, which wraps it in AttendanceSheetUiModel.Content
 * and keeps it in remembered state, so the preview renders without a presenter.
 */
package com.m360.android.classroom.ui.view.attendancesheet

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.m360.android.classroom.R
import com.m360.android.classroom.navigation.ContextLocationNavigator
import com.m360.mobile.classroom.ui.attendancesheet.AttendanceSheetUiModel
import com.m360.mobile.classroom.ui.attendancesheet.AttendanceSheetUiModel.Content.State

/**
 * The attendance sheet screen in each of its content states, with sample data and no-op actions.
 */
internal object AttendanceSheetPreviewProvider {

    private val slot = State.Slot(
        title = "Classroom slot title that goes across two lines",
        date = "01/10/2022 11:00 AM – 2:00 PM (Europe/France)",
        instructor = "Carla Ekstrom",
        location = "Leonardo DaVinci room, 117 rue de la tour 75016 Paris",
        isHyperlink = false,
    )

    @Composable
    fun CheckIn() = Sheet(State.ToCheckIn(name = "Cheyenne Curtis", slot = slot, isError = false))

    @Composable
    fun Notification() = Sheet(
        State.Notification(
            icon = R.drawable.ic_calendar_check,
            slot = slot,
            title = "Congratulations Cheyenne!",
            message = "You successfully checked in to this slot.",
            username = "Cheyenne",
        ),
    )

    @Composable
    fun Error() = Sheet(
        State.Error(
            icon = R.drawable.ic_calendar,
            title = "Item not found",
            message = "This slot does not exist, or you don't have the permissions to view it.",
        ),
    )

    @Composable
    private fun Sheet(state: State) {
        // All callbacks do nothing, so interacting with the preview changes nothing; the location
        // navigator is built from the preview's context.
        AttendanceSheetView(
            state = remember { mutableStateOf<AttendanceSheetUiModel>(AttendanceSheetUiModel.Content(state)) },
            onBack = {},
            onRestart = {},
            onSecretCodeUpdated = {},
            onSecretCodeValidated = {},
            locationNavigator = ContextLocationNavigator(LocalContext.current),
            modifier = Modifier.fillMaxSize(),
        )
    }
}
