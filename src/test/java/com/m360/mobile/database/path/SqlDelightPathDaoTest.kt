/*
 * Tests SqlDelightPathDao's storage of paths with their steps and translations, of per-learner
 * path tracking, and of the sessions assigned to a path. Each test stores the path first, and
 * tracking and sessions are then stored under its id. Repeated stores are expected to replace
 * child rows rather than add to them, and reads with a short freshness miss when a row is older.
 * The reads here return nullable results, hence the !! before first, failure or isFailure.
 */
package com.m360.mobile.database.path

import android.app.Application
import com.m360.mobile.database.failure
import com.m360.mobile.database.first
import com.m360.mobile.database.inMemoryDatabase
import com.m360.mobile.database.isFailure
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.Translations
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SqlDelightPathDaoTest {
    private val dao = SqlDelightPathDao(inMemoryDatabase())

    /**
     * Fills every option: availability relative to the enrollment date, a minimum score,
     * auto-registration, disabled self-registration and a one-month due date. All option columns
     * must round-trip.
     */
    private val courseStep = Path.Step(
        type = Path.Step.Type.Course,
        id = "course1",
        name = "Intro",
        description = null,
        authorId = Id("author"),
        isOptional = false,
        options = Path.Step.Options(
            availability = Path.Step.Options.Availability(
                Path.Step.Options.Availability.Mode.AfterEnrollmentDate,
                Path.Step.RelativeDate(2, Path.Step.RelativeDate.Unit.Week),
            ),
            minScore = 0.8,
            isAutoRegistrationEnabled = true,
            selfRegistrationOptions = Path.Step.Options.SelfRegistrationOptions(enabled = false, delay = null),
        ),
        dueDate = Path.Step.RelativeDate(1, Path.Step.RelativeDate.Unit.Month),
    )
    /**
     * Same step with options and dueDate null, covering the empty option columns.
     */
    private val classroomStep = courseStep.copy(type = Path.Step.Type.Classroom, id = "room1", options = null, dueDate = null)

    /**
     * Fixes every field except steps and translations. Translations gets "fr" as defaultLang, and
     * the test expects allTranslations to hold the source under "en" plus the map's entries.
     */
    private fun path(steps: List<Path.Step>, translations: Map<String, Path.Localized>) = Path(
        id = Id("p1"),
        companyId = Id("company"),
        authorId = Id("author"),
        libraryImage = null,
        steps = steps,
        duration = TrainingDuration(1.5f, TrainingDuration.Unit.HOUR),
        certificateOutlineId = null,
        translations = Translations("fr", "en", Path.Localized("Path", "About"), translations),
        syncedAt = Timestamp.now(),
    )

    @Test
    fun replacesStepsAndTranslationsOfAStoredPath() = runTest {
        // The first store has two steps and a French translation.
        dao.storePath(path(listOf(courseStep, classroomStep), mapOf("fr" to Path.Localized("Parcours", null))))
        // Stored again with one step and no translations. The read must show the classroom step
        // and the French entry gone: a replacement, not a merge.
        dao.storePath(path(listOf(courseStep), emptyMap()))

        val stored = dao.getPath(Id("p1"), Duration.INFINITE)!!.first()
        assertEquals(listOf(courseStep), stored.steps)
        assertEquals(mapOf("en" to Path.Localized("Path", "About")), stored.translations.allTranslations)
        assertEquals("fr", stored.translations.defaultLang)
        assertEquals(TrainingDuration(1.5f, TrainingDuration.Unit.HOUR), stored.duration)
        // p2 was never stored, so the lookup is a failure.
        assertTrue(dao.getPath(Id("p2"), Duration.INFINITE)!!.isFailure())
    }

    @Test
    fun keepsTrackingPerLearnerAndReplacesItsSteps() = runTest {
        dao.storePath(path(listOf(courseStep), emptyMap()))
        // One step tracking with a null score and a NotAvailable accessibility that carries a
        // timestamp.
        val stepTracking = PathTracking.StepTracking(
            step = PathTracking.Step(Path.Step.Type.Course, "course1", "s1", isOptional = false, minScore = 0.8, remainingAttempts = 2),
            status = PathTracking.Status.OnTime,
            progress = 40,
            score = null,
            accessibility = PathTracking.Accessibility.NotAvailable(Timestamp(5_000)),
        )
        val tracking = PathTracking("p1", "s1", "u1", PathTracking.Status.Late, true, false, 40, listOf(stepTracking), null, Timestamp.now())
        // u1 is stored first with an extra step "old", then again without it. The expected read
        // holds only stepTracking.
        dao.storePathTracking(tracking.copy(stepTrackings = listOf(stepTracking, stepTracking.copy(step = stepTracking.step.copy(id = "old")))))
        dao.storePathTracking(tracking)
        // u2 has no steps and is expected to read back an empty list, kept apart from u1's rows.
        dao.storePathTracking(tracking.copy(learnerId = "u2", stepTrackings = emptyList()))

        assertEquals(tracking, dao.getPathTracking(Id("p1"), Id("u1"), Duration.INFINITE)!!.first())
        assertEquals(emptyList<PathTracking.StepTracking>(), dao.getPathTracking(Id("p1"), Id("u2"), Duration.INFINITE)!!.first().stepTrackings)
        // u3 was never stored.
        assertTrue(dao.getPathTracking(Id("p1"), Id("u3"), Duration.INFINITE)!!.isFailure())
    }

    @Test
    fun replacesAssignedSessionsAndMissesWhenStale() = runTest {
        dao.storePath(path(emptyList(), emptyMap()))
        // Sessions have a null endDate and only a source localization. syncedAt can be moved back
        // to make one stale.
        fun session(id: String, syncedAt: Timestamp = Timestamp.now()) = PathSession(
            Id(id), Id("group"), Id("p1"), PathSession.Status.Running, Timestamp(1_000), null,
            Translations("en", "en", PathSession.Localized("Session $id"), emptyMap()), syncedAt,
        )
        dao.storeAssignedPathSessions(Id("p1"), listOf(session("a"), session("b")))
        // Replaces sessions a and b with b alone.
        dao.storeAssignedPathSessions(Id("p1"), listOf(session("b")))

        val sessions = dao.getAssignedPathSessions(Id("p1"), Duration.INFINITE)!!.first()
        assertEquals(listOf("b"), sessions.map { it.id.raw })
        assertEquals(PathSession.Localized("Session b"), sessions.single().translations.source)
        assertNull(sessions.single().endDate)

        // The replacement is a single session two hours old. Against 1.hours, the read is a
        // NoSuchElementException miss.
        dao.storeAssignedPathSessions(Id("p1"), listOf(session("c", Timestamp.now() - 2.hours)))
        assertTrue(dao.getAssignedPathSessions(Id("p1"), 1.hours)!!.failure() is NoSuchElementException)
    }
}
