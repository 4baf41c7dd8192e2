/*
 * Tests that CachedGroupRepository serves cache hits from GroupDao and fetches only the misses
 * through POST /api/groups/cache against a scripted local Backend. Fetched groups are stored in
 * the DAO with their role lists parsed. A failed fetch fails the whole result even when some ids
 * were cached, and nothing is stored then. An id that the server's answer leaves out is absent
 * from the map, and getGroup fails for it.
 */
package com.m360.mobile.group.data

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.group.data.api.GroupApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timespan
import com.m360.mobile.util.Timestamp
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CachedGroupRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()

    private val cached = Group(
        id = Id("g1"), parentGroupId = null, name = "Cached", companyId = Id("co"), ownerId = Id("u1"),
        learnerIds = emptyList(), groupAdminIds = emptyList(), allAdminIds = emptyList(), coachIds = emptyList(),
        authorIds = emptyList(), message = null, syncedAt = Timestamp.now(),
    )

    /**
     * Fake cache: only "g1" is a hit, every other id is a NoSuchElementException miss, and stored
     * groups are collected for the assertions.
     */
    private val dao = object : GroupDao {
        val stored = mutableListOf<Group>()
        // getGroup goes through getGroups, so both paths see the same hit and miss rule.
        override fun getGroup(id: Id<Group>, freshness: Timespan): Either<Group, Throwable> = getGroups(listOf(id), freshness).getValue(id)
        override fun getGroups(ids: List<Id<Group>>, freshness: Timespan): Map<Id<Group>, Either<Group, Throwable>> =
            ids.associateWith { if (it == cached.id) Success(cached) else Failure(NoSuchElementException()) }
        override fun store(groups: List<Group>) { stored += groups }
    }

    /**
     * Each call builds a new client and repository, but they all share the one fake dao.
     */
    private fun repository(): CachedGroupRepository {
        val client = apiClient(context)
        return CachedGroupRepository(GroupApi(client), dao)
    }

    @Test
    fun `only groups missing from the cache are fetched and stored, with their roles`() = runBlocking {
        val backend = Backend.start(
            context,
            """{"POST /api/groups/cache": {"body": {"g2": {"_id": "g2", "parent": "g1", "name": "Fetched", "company": "co",
                 "owner": "u2", "users": ["u3"], "admins": ["u4"], "allAdmins": ["u4", "u5"], "coaches": [], "authors": ["u6"]}}}}""",
        )

        val groups = repository().getGroups(listOf(Id("g1"), Id("g2"))).getFirstOrNull()!!

        // Exactly one request is sent, and its ids hold only the cache miss "g2".
        assertTrue(backend.exchanges().single().body.contains("\"ids\":[\"g2\"]"))
        assertEquals(setOf("g1", "g2"), groups.keys.map { it.raw }.toSet())
        val fetched = dao.stored.single()
        assertEquals(Id<Group>("g1"), fetched.parentGroupId)
        assertEquals(listOf("u3"), fetched.learnerIds.map { it.raw })
        assertEquals(listOf("u4", "u5"), fetched.allAdminIds.map { it.raw })
        // allUserIds comes out as owner, admins, authors, then learners: u2, u4, u6, u3. "u5",
        // listed only in allAdmins, is not part of it.
        assertEquals(listOf("u2", "u4", "u6", "u3"), fetched.allUserIds.map { it.raw })
    }

    @Test
    fun `a failed fetch fails the result despite cached hits`() = runBlocking {
        // A 500 from the cache endpoint makes the fetch of "g2" fail.
        Backend.start(context, """{"POST /api/groups/cache": {"status": 500, "body": {}}}""")

        val result = repository().getGroups(listOf(Id("g1"), Id("g2")))

        // "g1" is a cache hit, yet the result as a whole is the failure side.
        assertTrue(result.isSecond())
        assertTrue(dao.stored.isEmpty())
    }

    @Test
    fun `a group the server leaves out is missing from the result, and getGroup fails`() = runBlocking {
        Backend.start(context, """{"POST /api/groups/cache": {"body": {}}}""")

        // An empty body means "g2" is neither found nor an error, so only the cached "g1" is
        // returned.
        assertEquals(setOf(cached.id), repository().getGroups(listOf(Id("g1"), Id("g2"))).getFirstOrNull()!!.keys)
        assertTrue(repository().getGroup(Id("g2")).isSecond())
    }
}
