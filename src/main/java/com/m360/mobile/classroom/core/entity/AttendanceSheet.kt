/*
 * Holds an attendance sheet's id, its check-in state, and details of its slot.
 */
package com.m360.mobile.classroom.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class AttendanceSheet(
    val id: Id<ClassroomSlot.AttendanceSheet>,
    val isCheckInOpen: Boolean,
    val slot: Slot,
) {
    /**
     * Uses Id<ClassroomSlot>, a different id type from the sheet's own id.
     */
    data class Slot(
        val id: Id<ClassroomSlot>,
        val startDate: Timestamp,
        val endDate: Timestamp,
        val location: String,
        val isVirtual: Boolean,
        val team: List<String>,
        val name: String,
    )
}
