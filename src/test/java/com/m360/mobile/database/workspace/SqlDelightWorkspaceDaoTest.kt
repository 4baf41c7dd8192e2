/*
 * Exercises the session and path workspace DAOs on one shared in-memory database. Session-state
 * updates, open-access updates and completions for a user move session ids between the sets of
 * that user's SessionWorkspace, creating the row when it is missing. A row created this way has
 * syncedAt 0, so it is visible through getOrCreate but counts as stale for get with a freshness
 * limit. Path workspaces are stored and read per user id.
 */
package com.m360.mobile.database.workspace

import android.app.Application
import com.m360.mobile.database.failure
import com.m360.mobile.database.first
import com.m360.mobile.database.inMemoryDatabase
import com.m360.mobile.util.Timestamp
import com.m360.mobile.workspace.core.entity.PathWorkspace
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SqlDelightWorkspaceDaoTest {
    /**
     * Both DAOs in this class are built over this one database.
     */
    private val database = inMemoryDatabase()

    @Test
    fun sessionStatesMoveIdsBetweenTheSetsOfAWorkspace() {
        val dao = SqlDelightSessionWorkspaceDao(database)
        // The first update for "u1" creates the workspace row, so no store call is needed first.
        dao.updateSessionState("u1", "s1", isMember = true, isSharedSession = true, isWaitinglist = false)
        dao.updateSessionState("u1", "s2", isMember = false, isSharedSession = false, isWaitinglist = true)
        dao.updateOpenAccessSession("u1", "s1", isOpenUser = false)
        dao.addCompletedSession("u1", "s1")

        // Timestamp(0) is the syncedAt of a row created by the updates, never by a sync.
        val expected = SessionWorkspace("u1", setOf("s1"), emptySet(), setOf("s1"), emptySet(), setOf("s2"), Timestamp(0))
        assertEquals(expected, dao.getOrCreate("u1").first())
        // With syncedAt 0 the row is far older than one hour, so get treats it as missing.
        assertTrue(dao.get("u1", 1.hours).failure() is NoSuchElementException)

        // A store with a current syncedAt makes the row fresh, and it brings in "s3" under
        // notActionable.
        dao.store(expected.copy(notActionable = setOf("s3"), syncedAt = Timestamp.now()))
        dao.updateSessionState("u1", "s1", isMember = false, isSharedSession = false, isWaitinglist = false)
        // Clearing every flag for "s1" removes it from assigned.
        assertEquals(emptySet<String>(), dao.get("u1", 1.hours).first().assigned)
        // The state update leaves the other sets, here notActionable, and the fresh syncedAt as
        // they were.
        assertEquals(setOf("s3"), dao.get("u1", 1.hours).first().notActionable)
    }

    @Test
    fun pathWorkspacesAreStoredPerUser() {
        val dao = SqlDelightPathWorkspaceDao(database)
        val workspace = PathWorkspace("u1", setOf("p1", "p2"), emptySet(), Timestamp.now())
        dao.store(workspace)

        assertEquals(workspace, dao.get("u1", Duration.INFINITE).first())
        // A user with no stored row fails with NoSuchElementException even when any age is
        // accepted.
        assertTrue(dao.get("u2", Duration.INFINITE).failure() is NoSuchElementException)
    }
}
