/*
 * Tests SqlDelightClassroomDao's cache of slots, keyed by session id and classroom id. A store
 * replaces the whole list for that pair and leaves other sessions alone. A read fails with
 * NoSuchElementException when the list is empty or when any slot is older than the freshness asked
 * for.
 */
package com.m360.mobile.database.classroom

import android.app.Application
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.database.failure
import com.m360.mobile.database.first
import com.m360.mobile.database.inMemoryDatabase
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SqlDelightClassroomDaoTest {
    private val dao = SqlDelightClassroomDao(inMemoryDatabase())

    /**
     * A single timestamp shared by every slot, so a slot built inside an assertion equals the
     * stored one.
     */
    private val now = Timestamp.now()

    /**
     * Only id and syncedAt vary. Every other field is fixed and non-trivial, including the media
     * id list, so all columns must round-trip for equality to hold.
     */
    private fun slot(id: String, syncedAt: Timestamp = now) = ClassroomSlot(
        id = Id(id),
        attendanceSheet = ClassroomSlot.AttendanceSheet(Id("sheet"), userCanCheckIn = true),
        classroomId = "room",
        context = ClassroomSlot.Context(Id("path"), ClassroomSlot.Context.Type.Path),
        endDate = Timestamp(2_000),
        startDate = Timestamp(1_000),
        isFull = false,
        isVirtual = true,
        location = "Paris, 1st floor",
        maxCapacity = 12,
        mediaIds = listOf("m1", "m2"),
        name = "Slot $id",
        registeredUserCount = 3,
        status = ClassroomSlot.Status.Enrolled,
        teamIds = emptyList(),
        syncedAt = syncedAt,
    )

    @Test
    fun replacesTheSlotsOfASessionAndClassroom() = runTest {
        dao.storeClassroomSlots("s1", Id("room"), listOf(slot("a"), slot("b")))
        // The second store for s1 drops slot a, and the third store for s2 must not disturb s1.
        dao.storeClassroomSlots("s1", Id("room"), listOf(slot("b")))
        dao.storeClassroomSlots("s2", Id("room"), listOf(slot("c")))

        assertEquals(listOf(slot("b")), dao.getClassroomSlots("s1", Id("room"), Duration.INFINITE).first())
        assertEquals(listOf(slot("c")), dao.getClassroomSlots("s2", Id("room"), Duration.INFINITE).first())
    }

    @Test
    fun anEmptyOrPartlyStaleCacheIsAMiss() = runTest {
        // An empty stored list reads back as a miss, not as an empty success.
        dao.storeClassroomSlots("s1", Id("room"), emptyList())
        assertTrue(dao.getClassroomSlots("s1", Id("room"), Duration.INFINITE).failure() is NoSuchElementException)

        // Slot a is fresh and slot b is two hours old. Against 1.hours, one stale slot makes the
        // whole read a miss.
        dao.storeClassroomSlots("s1", Id("room"), listOf(slot("a"), slot("b", now - 2.hours)))
        assertTrue(dao.getClassroomSlots("s1", Id("room"), 1.hours).failure() is NoSuchElementException)
    }
}
