/*
 * Lists the destinations classroom code can request, each carrying only the data its target needs,
 * for a ClassroomNavigator to carry out.
 */
package com.m360.mobile.classroom.navigation

import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.util.Id

sealed class ClassroomNavigation {
    data class NavigateToAddCalendarEvent(
        val title: String,
        val startDate: Long,
        val endDate: Long,
        val location: String?,
        val description: String?
    ) : ClassroomNavigation()

    data class NavigateToWebinar(
        val url: String
    ) : ClassroomNavigation()

    /**
     * Every location field defaults to null, so a caller can pass coordinates, an address, or
     * neither.
     */
    data class NavigateToClassroom(
        val latitude: String? = null,
        val longitude: String? = null,
        val address: String? = null
    ) : ClassroomNavigation()

    data class NavigateToCheckIn(
        val attendanceSheetId: Id<ClassroomSlot.AttendanceSheet>
    ) : ClassroomNavigation()
}
