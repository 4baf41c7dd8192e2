/*
 * Immutable model of one scheduled classroom session: its time span, capacity and registration
 * counts, a registration status, attendance-sheet data and the path or program it belongs to.
 * Nested types group these parts, and being data classes they compare by value and change through
 * copy.
 */
package com.m360.mobile.classroom.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * maxCapacity and message default to null, so callers may omit them; isFull is stored as given,
 * not computed from registeredUserCount.
 */
data class ClassroomSlot(
    val id: Id<ClassroomSlot>,
    val attendanceSheet: AttendanceSheet,
    val classroomId: String,
    val context: Context,
    val endDate: Timestamp,
    val startDate: Timestamp,
    val isFull: Boolean,
    val isVirtual: Boolean,
    val location: String,
    val maxCapacity: Int? = null,
    val mediaIds: List<String>,
    val message: String? = null,
    val name: String,
    val registeredUserCount: Int,
    val status: Status,
    val teamIds: List<String>,
    val syncedAt: Timestamp,
) {
    /**
     * attendanceSheetId defaults to null, so a slot can hold userCanCheckIn without any sheet id.
     */
    data class AttendanceSheet(
        val attendanceSheetId: Id<AttendanceSheet>? = null,
        val userCanCheckIn: Boolean,
    )

    /**
     * Pairs an id with a Type saying whether it refers to a Path or a Program.
     */
    data class Context(
        val id: Id<Context>,
        val type: Type,
    ) {
        enum class Type { Path, Program }
    }

    enum class Status { NotRegistered, Enrolled, Pending, Attended, Missed }
}
