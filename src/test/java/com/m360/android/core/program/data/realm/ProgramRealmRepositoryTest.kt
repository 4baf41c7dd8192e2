/*
 * Stores server programs through ProgramRealmRepository and reads them back, with Realm behind the
 * repository and an in-memory SQLDelight workspace dao holding each user's completed programs.
 * setUp runs before each test: it initialises Realm on the Robolectric application and wires the
 * repository to real mappers. The first test covers mapping, the per-user download flag and the
 * offline catalogue. The second walks one user's status through finishCourseInProgram until the
 * program completes.
 */
package com.m360.android.core.program.data.realm

import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.program.data.api.entity.ApiGroupsLibrary
import com.m360.android.core.program.data.api.entity.ApiModule
import com.m360.android.core.program.data.api.entity.ApiProgram
import com.m360.android.core.program.data.mapper.ModuleMapper
import com.m360.android.core.program.data.mapper.ProgramMapper
import com.m360.android.core.program.data.mapper.ProgramStatusMapper
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper
import com.m360.android.core.program.data.mapper.UserAttemptMapper
import com.m360.android.core.training.core.entity.Duration
import com.m360.android.core.training.core.entity.DurationUnit
import com.m360.android.core.training.mapper.DurationMapper
import com.m360.android.core.training.mapper.GroupsLibraryMapper
import com.m360.android.core.training.mapper.SkillsMapper
import com.m360.android.core.utils.Freshness
import com.m360.mobile.database.first
import com.m360.mobile.database.inMemoryDatabase
import com.m360.mobile.database.workspace.SqlDelightSessionWorkspaceDao
import com.m360.testsupport.deleteRealmOnceClosed
import io.realm.Realm
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgramRealmRepositoryTest {

    private lateinit var workspaceDao: SqlDelightSessionWorkspaceDao
    private lateinit var repository: ProgramRealmRepository

    /**
     * Four modules: course c1, two emails (only the first has a message), then course c2 with one
     * media; the program belongs to group g1, which the offline catalogue filters on.
     */
    private val apiProgram = ApiProgram(
        id = "p1",
        name = "Onboarding",
        author = "a1",
        company = "co",
        apiModules = listOf(
            ApiModule(course = "c1", type = ApiModuleType.COURSE),
            ApiModule(type = ApiModuleType.EMAIL, message = "welcome"),
            ApiModule(type = ApiModuleType.EMAIL),
            ApiModule(course = "c2", type = ApiModuleType.COURSE, medias = listOf("m1")),
        ),
        startDate = DateTime.now().minusDays(1),
        endDate = DateTime.now().plusDays(10),
        duration = 3,
        durationUnit = "week",
        groupsLibrary = ApiGroupsLibrary(listOf("g1")),
    )

    @Before
    fun setUp() {
        // Realm needs the application context before its default configuration is set; that
        // configuration comes from deleteRealmOnceClosed.
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(deleteRealmOnceClosed())
        workspaceDao = SqlDelightSessionWorkspaceDao(inMemoryDatabase())
        val durationMapper = DurationMapper()
        // One DurationMapper instance serves both the full and the summarized program mappers.
        repository = ProgramRealmRepository(
            workspaceDao,
            ProgramStatusMapper(UserAttemptMapper()),
            ProgramMapper(GroupsLibraryMapper(), SkillsMapper(), ModuleMapper(), durationMapper),
            SummarizedProgramMapper(durationMapper),
        )
    }

    @Test
    fun `a stored program reads back, and a refresh from the server keeps the device's download`() {
        repository.store(apiProgram, "u1")
        val program = repository.getProgram("p1")!!
        // Email modules carry no course, so they read back as null in their places.
        assertEquals(listOf("c1", null, null, "c2"), program.modules.map { it.course })
        assertEquals(listOf("m1"), program.modules[3].medias)
        // The duration 3 with unit "week" maps to Duration(3, WEEK), on the full program here and
        // on the summarized one below.
        assertEquals(Duration(3, DurationUnit.WEEK), program.duration)
        assertEquals(SummarizedProgram("p1", "Onboarding", "a1", null, Duration(3, DurationUnit.WEEK), null), repository.getSummarizedProgram("p1"))

        repository.setDownloaded("p1", "u1", true)
        // A second store with a new name updates the program but must keep the download flag just
        // set for u1.
        repository.store(apiProgram.copy(name = "Onboarding 2"), "u1")

        assertEquals("Onboarding 2", repository.getProgram("p1")!!.name)
        assertTrue(repository.isOffline("p1", "u1"))
        // The download flag is per user: u2 never downloaded p1.
        assertFalse(repository.isOffline("p1", "u2"))
        assertNotNull(repository.getOfflinedDate("p1"))
        // The offline catalogue matches on the program's group: g1 finds p1, g2 finds nothing.
        assertEquals(listOf("p1"), repository.getOfflineCatalogCourses("u1", listOf("g1")).first().map { it.id })
        assertEquals(emptyList<String>(), repository.getOfflineCatalogCourses("u1", listOf("g2")).first().map { it.id })
    }

    @Test
    fun `finishing the current course moves past the emails after it, and the last one completes the program`() {
        repository.store(apiProgram, "u1")
        // createOfflineStatus gives u1 a status for p1 that the later calls advance.
        repository.createOfflineStatus("p1", "u1")

        repository.finishCourseInProgram("p1", "u1", "c1", ApiModuleResult.SUCCESS)
        // Finishing c1 at index 0 skips the emails at indices 1 and 2 and lands on c2 at index 3.
        assertEquals(3, repository.getProgramStatus("p1", "u1", Freshness.ANY)!!.currentModule)

        // Finishing c1 again, a course already behind, leaves the index at 3; a WAIT result for c2
        // keeps it on c2 and sets the waiting-correction flag.
        repository.finishCourseInProgram("p1", "u1", "c1", ApiModuleResult.SUCCESS)
        repository.finishCourseInProgram("p1", "u1", "c2", ApiModuleResult.WAIT)
        val waiting = repository.getProgramStatus("p1", "u1", Freshness.ANY)!!
        assertEquals(3, waiting.currentModule)
        assertTrue(waiting.isWaitingCorrection)

        repository.finishCourseInProgram("p1", "u1", "c2", ApiModuleResult.SUCCESS)
        // A SUCCESS for c2 moves the index to 4, one past the last module, and the workspace of u1
        // then lists p1 as completed.
        assertEquals(4, repository.getProgramStatus("p1", "u1", Freshness.ANY)!!.currentModule)
        assertTrue("p1" in workspaceDao.getOrCreate("u1").first().completed)
    }
}
