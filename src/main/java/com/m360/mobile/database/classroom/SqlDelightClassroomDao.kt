/*
 * Serves classroom slots from the local database as a cache for a session and classroom. Reads
 * succeed only when every stored row for that key is fresh, and writes replace all of that key's
 * rows. Rows go through DbClassroomSlot on the way in and toModel on the way out. Any thrown
 * exception, including the cache-miss signal, is returned as a Failure rather than thrown.
 */
package com.m360.mobile.database.classroom

import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.data.database.ClassroomDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.extensions.isFreshEnough
import kotlin.time.Duration

class SqlDelightClassroomDao(database: M360Database) : ClassroomDao {
    private val queries = database.classroomSlotQueries

    /**
     * Returns Failure(NoSuchElementException) when the key has no rows or when any row's syncedAt
     * fails isFreshEnough(freshness). A single stale slot therefore discards the whole list. A row
     * whose contextType or status names no enum value also ends in Failure.
     */
    final override suspend fun getClassroomSlots(
        sessionId: String,
        classroomId: Id<Classroom>,
        freshness: Duration
    ): Either<List<ClassroomSlot>, Throwable> = runCatching {
        queries.get(sessionId, classroomId.raw)
            .executeAsList()
            // An empty or partly stale cache counts as missing
            .takeIf { slots ->
                slots.isNotEmpty() && slots.all { it.syncedAt.isFreshEnough(freshness) }
            }
            ?.map { it.toModel() }
            ?: throw NoSuchElementException()
    }.fold(
        onSuccess = { Success(it) },
        onFailure = { Failure(it) }
    )

    final override suspend fun storeClassroomSlots(
        sessionId: String,
        classroomId: Id<Classroom>,
        classroomSlots: List<ClassroomSlot>,
    ): Either<Unit, Throwable> = runCatching {
        // Deleting first makes the stored rows match classroomSlots exactly. An empty list leaves
        // no rows, which getClassroomSlots then reads as a miss.
        queries.delete(sessionId, classroomId.raw)
        // Each row is stamped with the sessionId argument. Enums are stored by name and times as
        // millisecond Longs, and toModel reverses both.
        classroomSlots.forEach { slot ->
            queries.insert(
                DbClassroomSlot(
                    id = slot.id.raw,
                    attendanceSheetId = slot.attendanceSheet.attendanceSheetId?.raw,
                    attendanceSheetUserCanCheckIn = slot.attendanceSheet.userCanCheckIn,
                    classroomId = slot.classroomId,
                    sessionId = sessionId,
                    contextId = slot.context.id.raw,
                    contextType = slot.context.type.name,
                    startDate = slot.startDate.milliseconds,
                    endDate = slot.endDate.milliseconds,
                    isFull = slot.isFull,
                    isVirtual = slot.isVirtual,
                    location = slot.location,
                    maxCapacity = slot.maxCapacity?.toLong(),
                    mediaIds = slot.mediaIds,
                    message = slot.message,
                    name = slot.name,
                    registeredUserCount = slot.registeredUserCount.toLong(),
                    status = slot.status.name,
                    teamIds = slot.teamIds,
                    syncedAt = slot.syncedAt.milliseconds
                )
            )
        }
    }.fold(
        onSuccess = { Success(it) },
        onFailure = { Failure(it) }
    )
}
