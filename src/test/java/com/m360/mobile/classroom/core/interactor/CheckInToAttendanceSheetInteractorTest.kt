/*
 * Builds the check-in interactor from the classroom's common Koin modules, adding an API client
 * and an in-memory classroom DAO. It then calls the interactor against a stubbed backend whose two
 * check-in routes both answer 400, each with a different error code. The sheet id in the request
 * path picks the route, and the test expects each error code to map to its own Response value.
 */
package com.m360.mobile.classroom.core.interactor

import com.m360.mobile.classroom.data.database.ClassroomDao
import com.m360.mobile.classroom.di.getClassroomCommonModules
import com.m360.mobile.database.classroom.SqlDelightClassroomDao
import com.m360.mobile.database.inMemoryDatabase
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Attendance check-in (J21), through the classroom's Koin modules as the app loads them: the
 * backend's refusals come back as what the learner can act on (AttendanceCheckInJobTest takes the
 * check-in that goes through).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckInToAttendanceSheetInteractorTest {

    /**
     * Robolectric's application context. The same instance is handed to both apiClient and
     * Backend.start.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * koinApplication creates an isolated Koin instance rather than starting the global one. Each
     * call therefore builds its own graph, with a fresh client and in-memory database, and
     * repeated calls don't clash.
     */
    private fun checkIn(): CheckInToAttendanceSheetInteractor = koinApplication {
        modules(
            getClassroomCommonModules() + module {
                single { apiClient(context) }
                // Bound under the ClassroomDao interface, so module definitions that ask for the
                // interface receive the in-memory SQLDelight implementation.
                single<ClassroomDao> { SqlDelightClassroomDao(inMemoryDatabase()) }
            },
        )
    }.koin.get()

    @Test
    fun `a wrong code and a closed sheet are told apart`() = runBlocking {
        Backend.start(
            context,
            """{
              "PUT /api/classrooms/attendanceSheets/wrong/checkIn": {"status": 400, "body": {"error": "wrongCheckInCode"}},
              "PUT /api/classrooms/attendanceSheets/closed/checkIn": {"status": 400, "body": {"error": "checkInClosed"}}
            }""",
        )

        // The interactor is invoked as a function with a sheet id and a code. The id "wrong"
        // selects the first stub route, and "closed" selects the second.
        assertEquals(CheckInToAttendanceSheetInteractor.Response.WrongCheckInCode, checkIn()("wrong", "0000"))
        assertEquals(CheckInToAttendanceSheetInteractor.Response.ClosedCheckIn, checkIn()("closed", "4821"))
    }
}
