/*
 * Implements ClassroomRepository over ClassroomApi and ClassroomDao. Most calls pass straight to
 * the API and convert its records into models with the private converters below, which parse ISO
 * 8601 date strings into Timestamps and map the API enums onto the model enums. Only the slot
 * lookup for one classroom goes through the DAO first and stores fresh API results back into it.
 * The check-in call rewrites two API errors into the business codes that
 * CheckInToAttendanceSheetInteractor recovers.
 */
package com.m360.mobile.classroom.data

import com.m360.mobile.classroom.core.boundary.ClassroomRepository
import com.m360.mobile.classroom.core.entity.AttendanceSheet
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.core.entity.ClassroomSlots
import com.m360.mobile.classroom.core.entity.PathSession
import com.m360.mobile.classroom.core.interactor.CheckInToAttendanceSheetInteractor
import com.m360.mobile.classroom.data.api.ApiAttendanceSheet
import com.m360.mobile.classroom.data.api.ApiClassroomSlot
import com.m360.mobile.classroom.data.api.ApiClassroomSlots
import com.m360.mobile.classroom.data.api.ClassroomApi
import com.m360.mobile.classroom.data.database.ClassroomDao
import com.m360.mobile.path.data.api.ApiPathSession
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.network.mapApiToBusinessErrors
import com.m360.mobile.util.toId
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Only the slots of one classroom are cached; sessions, session-wide slots and attendance sheets
 * are read from the network each time.
 */
class CachedClassroomRepository(
    private val classroomApi: ClassroomApi,
    private val classroomDao: ClassroomDao,
) : ClassroomRepository {

    override suspend fun getPathSession(sessionId: String): Either<PathSession, Throwable> =
        classroomApi.getSession(sessionId).map { it.toModel() }

    override suspend fun getClassroomSlots(sessionId: String): Either<List<ClassroomSlots>, Throwable> =
        classroomApi.getClassroomSlots(sessionId).map { classrooms -> classrooms.map { it.toModel() } }

    override suspend fun getClassroomSlots(
        sessionId: String?,
        classroomId: String,
        freshness: Duration,
    ): Either<List<ClassroomSlot>, Throwable> {
        // Without a session there is nothing to look up, so an empty success returns before any
        // cache or network access.
        if (sessionId == null) return Success(emptyList())
        // The DAO is asked for slots of this session and classroom within the freshness window.
        val cached = classroomDao.getClassroomSlots(sessionId, classroomId.toId(), freshness)
        // Only a cached success is used; any other DAO result falls through to the network.
        if (cached is Either.First) return cached
        // A successful network result is converted and then stored under the same session and
        // classroom, so the next lookup within the window skips the network; failures are returned
        // without storing.
        return classroomApi.getClassroomSlots(sessionId, classroomId)
            .map { slots -> slots.map { it.toModel() } }
            .onFirst { classroomDao.storeClassroomSlots(sessionId, classroomId.toId(), it) }
    }

    override suspend fun selfEnroll(sessionId: String, classroomId: String): Either<Any, Throwable> =
        classroomApi.selfEnroll(sessionId, classroomId)

    override suspend fun getAttendanceSheet(attendanceSheetId: String): Either<AttendanceSheet, Throwable> =
        classroomApi.getAttendanceSheet(attendanceSheetId).map { it.toModel() }

    /**
     * A null response body becomes an empty string, and API errors matching the wrong-code or
     * closed check-in cases are turned into business errors carrying those codes.
     */
    override suspend fun checkInToAttendanceSheet(
        attendanceSheetId: String,
        checkInCode: String,
    ): Either<String, Throwable> =
        classroomApi.checkInToAttendanceSheet(attendanceSheetId, checkInCode)
            .map { it.orEmpty() }
            .mapApiToBusinessErrors(
                CheckInToAttendanceSheetInteractor.ERROR_WRONG_CHECK_IN_CODE,
                CheckInToAttendanceSheetInteractor.ERROR_CLOSED_CHECK_IN,
            )
}

/**
 * Parses API date strings in ISO 8601 form.
 */
private fun String.toTimestamp() = Timestamp.fromIso8601String(this)

/**
 * A missing endDate stays null instead of being parsed.
 */
private fun ApiPathSession.toModel() = PathSession(
    title = name,
    startDate = startDate.toTimestamp(),
    endDate = endDate?.toTimestamp(),
)

private fun ApiClassroomSlot.Context.toModel() = ClassroomSlot.Context(
    id = _id.toId(),
    type = when (type) {
        // The when has no else branch, so a new API constant breaks compilation here until it is
        // mapped.
        ApiClassroomSlot.Context.Type.path -> ClassroomSlot.Context.Type.Path
        ApiClassroomSlot.Context.Type.program -> ClassroomSlot.Context.Type.Program
    },
)

/**
 * reportedDuration arrives as a count and is read as minutes, so 90 becomes a Duration of 1h 30m.
 */
private fun ApiClassroomSlots.toModel() = ClassroomSlots(
    classroomId = _id.toId(),
    name = name,
    slots = slots.map { slot ->
        ClassroomSlots.Slot(
            id = slot._id.toId(),
            classroomId = slot.classroomId,
            context = slot.context.toModel(),
            endDate = slot.endDate.toTimestamp(),
            isVirtual = slot.isVirtual,
            location = slot.location,
            mediaIds = slot.medias,
            message = slot.message,
            name = slot.name,
            reportedDuration = slot.reportedDuration.minutes,
            sent = slot.sent,
            sent2 = slot.sent2,
            startDate = slot.startDate.toTimestamp(),
            team = slot.team,
        )
    },
)

/**
 * syncedAt is set to the moment of conversion, so slots stored in the DAO carry the time they were
 * fetched.
 */
private fun ApiClassroomSlot.toModel() = ClassroomSlot(
    id = _id.toId(),
    attendanceSheet = ClassroomSlot.AttendanceSheet(attendanceSheetId?.toId(), userCanCheckIn),
    classroomId = classroomId,
    context = context.toModel(),
    endDate = endDate.toTimestamp(),
    startDate = startDate.toTimestamp(),
    isFull = isFull,
    isVirtual = isVirtual,
    location = location,
    maxCapacity = maxCapacity,
    mediaIds = medias,
    message = message,
    name = name,
    registeredUserCount = registeredUserCount,
    status = when (status) {
        // Each API status maps one to one onto the model status.
        ApiClassroomSlot.Status.notRegistered -> ClassroomSlot.Status.NotRegistered
        ApiClassroomSlot.Status.enrolled -> ClassroomSlot.Status.Enrolled
        ApiClassroomSlot.Status.pending -> ClassroomSlot.Status.Pending
        ApiClassroomSlot.Status.attended -> ClassroomSlot.Status.Attended
        ApiClassroomSlot.Status.missed -> ClassroomSlot.Status.Missed
    },
    teamIds = team,
    syncedAt = Timestamp.now(),
)

/**
 * The nested slot is copied field by field, with its dates parsed.
 */
private fun ApiAttendanceSheet.toModel() = AttendanceSheet(
    id = _id.toId(),
    isCheckInOpen = isCheckInOpen,
    slot = AttendanceSheet.Slot(
        id = slot._id.toId(),
        startDate = slot.startDate.toTimestamp(),
        endDate = slot.endDate.toTimestamp(),
        location = slot.location,
        isVirtual = slot.isVirtual,
        team = slot.team,
        name = slot.name,
    ),
)
