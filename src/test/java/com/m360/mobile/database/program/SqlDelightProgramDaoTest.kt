/*
 * Checks SqlDelightProgramDao against an in-memory database: stored program templates and sessions
 * read back equal when any age is accepted. A template stored again replaces the earlier row.
 * Reads with a freshness limit fail once the row's syncedAt is older than that limit.
 */
package com.m360.mobile.database.program

import android.app.Application
import com.m360.mobile.database.failure
import com.m360.mobile.database.first
import com.m360.mobile.database.inMemoryDatabase
import com.m360.mobile.database.isFailure
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.training.core.entity.TrainingDuration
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
class SqlDelightProgramDaoTest {
    /**
     * Each test instance gets a fresh in-memory database, so no rows carry over from another test.
     */
    private val dao = SqlDelightProgramDao(inMemoryDatabase())

    @Test
    fun storesTemplatesAndSessionsAndMissesStaleOnes() = runTest {
        val template = ProgramTemplate(Id("t1"), "Template", null, "company", TrainingDuration(2f, TrainingDuration.Unit.DAY), Timestamp.now())
        val session = ProgramSession(Id("s1"), Id("t1"), "Session", "author", "company", Timestamp(1_000), Timestamp(2_000), Timestamp.now())
        dao.storeProgramTemplate(template)
        dao.storeProgramSession(session)

        assertEquals(template, dao.getProgramTemplate(Id("t1"), Duration.INFINITE).first())
        assertEquals(session, dao.getProgramSession(Id("s1"), Duration.INFINITE).first())
        // Storing the same id again overwrites the row; syncedAt two hours back makes it older
        // than the one-hour limit below.
        dao.storeProgramTemplate(template.copy(duration = null, syncedAt = Timestamp.now() - 2.hours))
        // A stale row reads as missing: the failure is a NoSuchElementException, the same as for
        // an absent id.
        assertTrue(dao.getProgramTemplate(Id("t1"), 1.hours).failure() is NoSuchElementException)
        // No session is stored under "t1", because that id belongs only to the template, so this
        // read fails.
        assertTrue(dao.getProgramSession(Id("t1"), Duration.INFINITE).isFailure())
    }
}
