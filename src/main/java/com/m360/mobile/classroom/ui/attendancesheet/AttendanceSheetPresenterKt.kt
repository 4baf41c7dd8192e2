/*
 * Converts a successful attendance-sheet response into the check-in form model that the presenter
 * shows first. The response's user name becomes the form's name. The slot is converted by a
 * private helper, which resolves the instructor from the instructors map and formats the time
 * period through mapPeriod.
 */
package com.m360.mobile.classroom.ui.attendancesheet

import com.m360.mobile.classroom.core.entity.AttendanceSheet
import com.m360.mobile.classroom.core.interactor.GetAttendanceSheetInteractor
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.isInSameDayAs
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatShortDate
import com.m360.mobile.util.ui.formatShortDateTime
import com.m360.mobile.util.ui.formatShortTime

/**
 * isError is always false here, so a freshly loaded form never opens in the wrong-code state.
 */
internal fun GetAttendanceSheetInteractor.Response.Success.toUiModel(): AttendanceSheetUiModel.Content {
    return AttendanceSheetUiModel.Content(
        state = AttendanceSheetUiModel.Content.State.ToCheckIn(
            name = username,
            slot = attendanceSheet.slot.toUiModel(instructors),
            isError = false
        )
    )
}

/**
 * The instructor is the first team entry looked up in instructors by Id; an empty team or an id
 * missing from the map gives an empty string.
 */
private fun AttendanceSheet.Slot.toUiModel(instructors: Map<Id<User>, User>) =
    AttendanceSheetUiModel.Content.State.Slot(
        title = name,
        date = mapPeriod(),
        instructor = team.firstOrNull()?.toId<User>()?.let(instructors::get)?.name ?: "",
        location = location,
        isHyperlink = isVirtual
    )

/**
 * A slot starting and ending on the same day, such as 9:00 to 12:00, shows one short date plus the
 * two times. Otherwise each end gets its own short date-time.
 */
private fun AttendanceSheet.Slot.mapPeriod() =
    if (startDate.isInSameDayAs(endDate)) {
        Strings.format(
            "paths_sessionSameDay",
            startDate.formatShortDate(),
            startDate.formatShortTime(),
            endDate.formatShortTime()
        )
    } else {
        Strings.format(
            "paths_sessionStartEnd",
            startDate.formatShortDateTime(),
            endDate.formatShortDateTime()
        )
    }
