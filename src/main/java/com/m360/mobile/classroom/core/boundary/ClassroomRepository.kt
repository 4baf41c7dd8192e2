/*
 * Defines the suspend data-access boundary for classroom sessions, slots and attendance. Every
 * call returns an Either that pairs its result type with a Throwable, so callers handle failures
 * from the return value.
 */
package com.m360.mobile.classroom.core.boundary

import com.m360.mobile.classroom.core.entity.AttendanceSheet
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.core.entity.ClassroomSlots
import com.m360.mobile.classroom.core.entity.PathSession
import com.m360.mobile.util.Either
import kotlin.time.Duration

interface ClassroomRepository {
    suspend fun getPathSession(sessionId: String): Either<PathSession, Throwable>

    /**
     * Returns grouped slots for a whole session; the overload below returns single slots.
     */
    suspend fun getClassroomSlots(sessionId: String): Either<List<ClassroomSlots>, Throwable>

    /**
     * Here sessionId may be null, and freshness is passed as a Duration.
     */
    suspend fun getClassroomSlots(
        sessionId: String?,
        classroomId: String,
        freshness: Duration,
    ): Either<List<ClassroomSlot>, Throwable>

    suspend fun selfEnroll(sessionId: String, classroomId: String): Either<Any, Throwable>

    suspend fun getAttendanceSheet(attendanceSheetId: String): Either<AttendanceSheet, Throwable>

    /**
     * On success this returns a String, not an updated AttendanceSheet.
     */
    suspend fun checkInToAttendanceSheet(attendanceSheetId: String, checkInCode: String): Either<String, Throwable>
}
