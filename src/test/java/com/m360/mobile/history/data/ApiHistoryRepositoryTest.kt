/*
 * Tests ApiHistoryRepository against a scripted Backend that answers the user stats and user paths
 * endpoints. Courses are kept only when they were attempted on their own, at their best attempt's
 * progress and date. Program sessions take the requesting user's entry in userProgress and their
 * last activity from userStatsByProgramSession. Paths take the progress the server reports. A
 * failed stats request fails the whole history, even when the paths request succeeds.
 */
package com.m360.mobile.history.data

import com.m360.mobile.history.data.api.HistoryApi
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.util.Id
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiHistoryRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun client() = apiClient(context)

    @Test
    fun `history keeps standalone courses at their best attempt, and programs and paths at the user's progress`() = runBlocking {
        // "c1" has two standalone attempts at 40 and 90. "c2" is attempted only inside session
        // "s1", which tracks both "u1" and "u2".
        Backend.start(
            context,
            """{
              "GET /api/stats/users/u1": {"body": {
                "courses": [
                  {"_id": "c1", "name": "Alone", "company": "co", "author": "a1"},
                  {"_id": "c2", "name": "Only in a session", "company": "co", "author": "a1", "mobileFriendly": false}],
                "attempts": [
                  {"course": "c1", "progress": 40, "modifiedAt": "2024-01-01T00:00:00Z"},
                  {"course": "c1", "progress": 90, "modifiedAt": "2024-02-01T00:00:00Z"},
                  {"course": "c2", "programSession": "s1", "progress": 100}],
                "programSessions": [{"_id": "s1", "name": "Session", "company": "co", "author": "a2",
                                     "userProgress": {"u1": 100, "u2": 10}}],
                "userStatsByProgramSession": {"s1": {"u1": {"lastActivity": "2024-03-01T00:00:00Z"}}}}},
              "GET /api/users/u1/paths": {"body": [{"_id": "p1", "author": "a3", "company": "co", "name": "Path", "progress": 55}]}
            }""",
        )

        val history = ApiHistoryRepository(HistoryApi(client())).getUserHistory(Id("u1")).getFirstOrNull()!!

        // "c2", whose only attempt belongs to session "s1", is left out of the course list.
        assertEquals(listOf("c1"), history.courses.map { it.id.raw })
        // The best attempt wins: 90 out of 40 and 90.
        assertEquals(Progress.Running(90), history.courses.single().progress)
        // 1706745600000 ms is 2024-02-01T00:00:00Z, the modifiedAt of the attempt at 90, not of
        // the later-listed or earlier one.
        assertEquals(1706745600000L, history.courses.single().lastAttempt?.milliseconds)
        // Only u1's 100 counts, not u2's 10, and 100 maps to Success rather than Running(100).
        assertEquals(Progress.Success, history.programSessions.single().progress)
        // 1709251200000 ms is 2024-03-01T00:00:00Z, u1's lastActivity for "s1".
        assertEquals(1709251200000L, history.programSessions.single().lastAttempt?.milliseconds)
        assertEquals(Progress.Running(55), history.paths.single().progress)
    }

    @Test
    fun `a failed stats request fails the whole history`() = runBlocking {
        // Only the stats endpoint fails, and paths returns an empty list.
        Backend.start(context, """{"GET /api/stats/users/u1": {"status": 500, "body": {}}, "GET /api/users/u1/paths": {"body": []}}""")

        val result = ApiHistoryRepository(HistoryApi(client())).getUserHistory(Id("u1"))

        assertEquals(true, result.isSecond())
    }
}
