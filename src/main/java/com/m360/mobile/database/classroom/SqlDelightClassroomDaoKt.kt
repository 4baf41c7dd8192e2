/*
 * Converts a stored slot row back into the ClassroomSlot model, undoing the DAO's encoding.
 * Millisecond Longs become Timestamps, enum names go back through valueOf, and Long counts narrow
 * to Int.
 */
package com.m360.mobile.database.classroom

import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId

/**
 * valueOf throws IllegalArgumentException for an unknown name. toInt keeps only the low 32 bits,
 * so a stored count of 4294967297 becomes 1.
 */
internal fun DbClassroomSlot.toModel() = ClassroomSlot(
    id = id.toId(),
    attendanceSheet = ClassroomSlot.AttendanceSheet(
        attendanceSheetId = attendanceSheetId?.toId(),
        userCanCheckIn = attendanceSheetUserCanCheckIn,
    ),
    classroomId = this@toModel.classroomId,
    context = ClassroomSlot.Context(
        id = contextId.toId(),
        type = ClassroomSlot.Context.Type.valueOf(contextType)
    ),
    endDate = Timestamp(endDate),
    startDate = Timestamp(startDate),
    isFull = isFull,
    isVirtual = isVirtual,
    location = location,
    maxCapacity = maxCapacity?.toInt(),
    mediaIds = mediaIds,
    message = message,
    name = name,
    registeredUserCount = registeredUserCount.toInt(),
    status = ClassroomSlot.Status.valueOf(status),
    teamIds = teamIds,
    syncedAt = Timestamp(syncedAt)
)
