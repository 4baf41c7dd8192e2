/*
 * Runs the challenge home interactor against a challenge API on a fake backend, with in-memory
 * account, course and group repositories. The workspace lists challenge ids by state, the cache
 * POST returns the challenges themselves with end dates relative to now, and the loader joins each
 * challenge to its course and group. The first test checks how pending challenges split between
 * those ending within a week and the rest, and how few are loaded in full when the request count
 * is 1. The second covers a user in no group and a workspace the server fails on.
 */
package com.m360.mobile.challenge.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.challenge.data.ApiChallengeRepository
import com.m360.mobile.challenge.data.api.ChallengeApi
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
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
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetChallengeHomeInteractorTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A var so that a test can empty it before it builds the interactor; the account fake reads it
     * on every call.
     */
    private var groupIds = listOf<Id<Group>>(Id("g1"))

    private val accounts = object : AccountRepository {
        // The only account read the tests rely on; it returns u1 with whatever groupIds holds at
        // call time.
        override suspend fun getAccountUser(freshness: Duration): Either<AccountUser, Throwable> = Success(
            AccountUser(
                id = Id("u1"), mail = "u1@m360", name = "U", companyId = Id("co"), groupIds = groupIds,
                administratedGroupIds = emptyList(), bCrypt = "", hashVersion = AccountUser.HashVersion.BCRYPT_HASH,
                hasDefaultPassword = false, isFromSso = false, syncedAt = Timestamp.now(),
            ),
        )
        // The unused members throw, so any unexpected call fails the test.
        override suspend fun getAccountUserByMail(mail: String, freshness: Duration) = error("unused")
        override suspend fun getAccountUser(userId: Id<User>, companyId: Id<Company>, freshness: Duration) = error("unused")
        override suspend fun getAccountUsers(userIds: List<Id<User>>, companyId: Id<Company>, freshness: Duration) = error("unused")
        override suspend fun getAccountMails(): List<String>? = error("unused")
        override fun getAuthentication(): Authentication? = null
        override fun setAuthentication(authentication: Authentication?) = Unit
    }

    /** Course "hidden" is one the user can't see. */
    private val courses = object : CourseRepository {
        // Every id except hidden maps to a built course; hidden is left out of the map.
        override suspend fun getCourses(courseIds: List<Id<Course>>, freshness: Duration): Either<Map<Id<Course>, Course>, Throwable> =
            Success(courseIds.filter { it.raw != "hidden" }.associateWith(::course))
        override suspend fun getCachedCourse(courseId: Id<Course>) = error("unused")
        override suspend fun getCourse(courseId: Id<Course>, freshness: Duration) = error("unused")
        override suspend fun getCourseVisibility(courseId: Id<Course>) = error("unused")
    }

    private val groups = object : GroupRepository {
        // Every requested group id maps to a built group.
        override suspend fun getGroups(groupIds: List<Id<Group>>, freshness: Duration): Either<Map<Id<Group>, Group>, Throwable> =
            Success(groupIds.associateWith(::group))
    }

    /**
     * A minimal course whose name is its id.
     */
    private fun course(id: Id<Course>) = Course(
        id = id, companyId = Id("co"), authorId = null, name = id.raw, description = "", mainMediaId = null,
        elements = emptyList(), externalContent = null, isScorm = false, isScormMobileFriendly = false, duration = null,
        stats = null, skills = emptyList(), offlinedAt = null, isSocialEnabled = true, canBeOffline = false,
        currentLanguage = "fr", defaultLanguage = "fr", availableTranslations = emptyList(), syncedAt = Timestamp.now(),
    )

    private fun group(id: Id<Group>) = Group(
        id = id, parentGroupId = null, name = id.raw, companyId = Id("co"), ownerId = Id("u2"), learnerIds = emptyList(),
        groupAdminIds = emptyList(), allAdminIds = emptyList(), coachIds = emptyList(), authorIds = emptyList(),
        message = null, syncedAt = Timestamp.now(),
    )

    /**
     * The interactor and the loader share one ApiChallengeRepository, whose client reaches the
     * backend started in the test.
     */
    private fun interactor(): GetChallengeHomeInteractor {
        val repository = ApiChallengeRepository(ChallengeApi(apiClient(context)))
        return GetChallengeHomeInteractor(accounts, repository, FatChallengeLoader(repository, courses, groups))
    }

    /**
     * endDate is in epoch milliseconds, computed at call time; for example, endsIn = 3.days gives
     * now plus 259200000 ms.
     */
    private fun challenge(id: String, course: String, endsIn: Duration) =
        """{"_id": "$id", "group": "g1", "course": "$course", "endDate": ${(Timestamp.now() + endsIn).milliseconds}}"""

    @Test
    fun `pending challenges ending within a week come first, soonest first, and leave the ongoing section`() = runBlocking {
        Backend.start(
            context,
            """{"GET /api/challenges/workspace": {"body": {"pendingChallenges": ["later", "soon", "sooner", "unseen"],
                 "completedChallenges": [], "createdChallenges": []}},
                "POST /api/challenges/cache": {"body": [${challenge("later", "k1", 30.days)}, ${challenge("soon", "k2", 3.days)},
                 ${challenge("sooner", "k3", 1.days)}, ${challenge("unseen", "hidden", 20.days)}]},
                "GET /api/challenges/{id}/ranking": {"body": {"ranks": [{"challenger": "u1", "rank": 1}]}}}""",
        )

        // With count = 1, only one challenge per section is loaded in full.
        val success = interactor().get(GetChallengeHomeInteractor.Request(count = 1)) as GetChallengeHomeInteractor.Response.Success

        // sooner (1 day) and soon (3 days) end within 7 days and come soonest first, whatever
        // their workspace order.
        assertEquals(listOf("sooner", "soon"), success.home.endingThisWeekChallengeIds.map { it.raw })
        // Only the first of the two, sooner, is loaded under count 1.
        assertEquals(listOf("sooner"), success.home.someEndingThisWeekChallenges.map { it.id.raw })
        // The remaining ids, unseen ending in 20 days and later in 30, come out as unseen then
        // later.
        assertEquals(listOf("unseen", "later"), success.home.pendingChallengeIds.map { it.raw })
        // Two pending ids remain, yet none is loaded into the pending section.
        assertTrue(success.home.somePendingChallenges.isEmpty())
        assertTrue(success.home.someFinishedChallenges.isEmpty())
        // u1 is in g1 by default, so creating a challenge is allowed.
        assertEquals(true, success.canCreateChallenge)
    }

    @Test
    fun `a user in no group can't create, and an unreadable workspace fails the home`() = runBlocking {
        Backend.start(
            context,
            """{"GET /api/challenges/workspace": {"body": {"pendingChallenges": [], "completedChallenges": [], "createdChallenges": []}}}""",
        )
        // Emptied before interactor() is called, so the account fake returns no groups.
        groupIds = emptyList()
        val empty = interactor().get(GetChallengeHomeInteractor.Request(count = 3)) as GetChallengeHomeInteractor.Response.Success
        assertEquals(false, empty.canCreateChallenge)

        // The next interactor's workspace GET is answered with status 500.
        Backend.start(context, """{"GET /api/challenges/workspace": {"status": 500}}""")
        assertEquals(GetChallengeHomeInteractor.Response.Failure, interactor().get(GetChallengeHomeInteractor.Request(count = 3)))
    }
}
