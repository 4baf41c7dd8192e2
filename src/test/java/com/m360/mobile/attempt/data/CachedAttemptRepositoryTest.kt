/*
 * Tests the attempt repository, which calls the attempt API through a client bound to a fake
 * backend and keeps the results in a local store. One in-memory object stands in for both DAOs:
 * its reads always miss, so every lookup goes to the network, and its writes are recorded in lists
 * the tests inspect. The tests cover starting a program attempt (a start POST, then a GET of the
 * new id), a start refused with a known error code, closing with and without a server result, and
 * fetching options the cache lacks.
 */
package com.m360.mobile.attempt.data

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptError
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.data.api.AttemptApi
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CachedAttemptRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Implements both DAO interfaces so the same object can be passed twice; getAttempt and
     * getAttemptOptions always fail, which forces the network path.
     */
    private val dao = object : AttemptDao, AttemptOptionsDao {
        // Stored attempts, closings and options are recorded in call order for the assertions.
        val stored = mutableListOf<Attempt>()
        val closed = mutableListOf<AttemptClosing>()
        val storedOptions = mutableListOf<AttemptOptions>()
        override suspend fun getAttempt(attemptId: Id<Attempt>, freshness: Duration): Either<Attempt, Throwable> =
            Failure(NoSuchElementException())
        override suspend fun getAttempts(userId: Id<User>, programId: String): Either<List<Attempt>, Throwable> = Success(stored)
        override suspend fun getAttempts(userId: Id<User>, courseId: Id<Course>): Either<List<Attempt>, Throwable> = Success(stored)
        override suspend fun storeAttempt(attempt: Attempt): Either<Unit, Throwable> = Success(Unit).also { stored += attempt }
        override suspend fun updateAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable> = Success(Unit)
        override suspend fun closeAttempt(attemptId: Id<Attempt>, closing: AttemptClosing): Either<Unit, Throwable> =
            Success(Unit).also { closed += closing }
        override suspend fun getAttemptOptions(attemptContext: AttemptContext, freshness: Duration): Either<AttemptOptions, Throwable> =
            Failure(NoSuchElementException())
        override suspend fun storeAttemptOptions(attemptOptions: AttemptOptions, attemptContext: AttemptContext): Either<Unit, Throwable> =
            Success(Unit).also { storedOptions += attemptOptions }
    }

    /**
     * The second id, s1, is what the start request sends as programSession.
     */
    private val programContext = AttemptContext.Program(Id("c1"), Id("s1"))

    /**
     * A fresh repository per call, built after each test has started its Backend.
     */
    private fun repository(): CachedAttemptRepository {
        val client = apiClient(context)
        return CachedAttemptRepository(AttemptApi(client), dao, dao)
    }

    @Test
    fun `a started program attempt is loaded after the start and stored, its answers keeping poll and correction`() = runBlocking {
        val backend = Backend.start(
            context,
            """{"POST /api/attempts/start": {"body": {"_id": "a1"}},
                "GET /api/attempts/a1": {"body": {"_id": "a1", "modifiedAt": "2024-03-01T10:00:00.000Z", "author": "u1",
                  "course": "c1", "contextKey": {"_id": "s1", "type": "program"}, "progress": 40, "lastPlayedElement": "q1",
                  "completedAt": "2024-03-01T11:00:00.000Z", "responses": [
                    {"qtype": "questionTF", "self": true, "question": "q1", "success": false},
                    {"qtype": "questionPollMC", "self": [1], "poll": "p1"}]}}}""",
        )

        // Either.First holds the success value, so the cast fails the test if an error comes back.
        val attempt = (repository().startAttempt(programContext) as Either.First).value

        // The first exchange is the start POST, which comes before the GET of a1.
        assertTrue(backend.exchanges().first().body.contains("\"programSession\":\"s1\""))
        assertEquals(listOf(attempt), dao.stored)
        assertEquals(programContext, attempt.context)
        // The fetched attempt carries no result field, and it comes back as a free module.
        assertEquals(Attempt.Result.FREE_ATTEMPT_MODULE, attempt.result)
        // A question answer keeps its question id and a poll answer keeps its poll id, flagged as
        // a poll.
        assertEquals(listOf("q1" to false, "p1" to true), attempt.answers.map { it.courseElementId.raw to it.isPoll })
        // success false maps to not correct; the poll answer has no success field and stays null.
        assertEquals(listOf(false, null), attempt.answers.map { it.isCorrect })
        // The response sets no time limit, and maxTime comes back as Long.MAX_VALUE.
        assertEquals(Long.MAX_VALUE, attempt.options.maxTime)
    }

    @Test
    fun `a start the server refuses with a known code fails as that business error and stores nothing`() = runBlocking {
        Backend.start(context, """{"POST /api/attempts/start": {"status": 403, "body": {"error": "notRunningProgram"}}}""")

        // Either.Second holds the error.
        val error = (repository().startAttempt(programContext) as Either.Second).value

        // The server's error string maps to the AttemptError id inside a Business error.
        assertEquals(AttemptError.NOT_RUNNING_PROGRAM, (error as M360Error.Business).id)
        assertTrue(dao.stored.isEmpty())
    }

    @Test
    fun `closing takes the server's result, a free module when it gives none, and closes the local attempt`() = runBlocking {
        val backend = Backend.start(
            context,
            """{"PUT /api/attempts/close/a1": {"body": {"result": "success"}}, "PUT /api/attempts/close/a2": {"body": {}}}""",
        )
        val repository = repository()
        val closing = AttemptClosing(isPartOfProgram = true, isFinished = true, progress = 100)

        assertEquals(Success(Attempt.Result.SUCCESS), repository.closeAttempt(Id("a1"), closing))
        assertEquals(Success(Attempt.Result.FREE_ATTEMPT_MODULE), repository.closeAttempt(Id("a2"), closing))
        // The close body carries the closing's finished flag.
        assertTrue(backend.written("/api/attempts/close/a1").contains("\"finished\":true"))
        // Each local close carries the result that was returned: the server's result, or the
        // free-module fallback.
        assertEquals(listOf(Attempt.Result.SUCCESS, Attempt.Result.FREE_ATTEMPT_MODULE), dao.closed.map { it.result })
    }

    @Test
    fun `options missing from the cache are fetched for the context and cached`() = runBlocking {
        Backend.start(
            context,
            """{"POST /api/attempts/options": {"body": {"remainingAttempts": 2, "showCorrection": "onCompletion", "minScore": 50.0}}}""",
        )

        // INFINITE freshness would accept any cached options, but the fake cache has none, so they
        // come from the POST.
        val options = (repository().getAttemptOptions(programContext, Duration.INFINITE) as Either.First).value

        assertEquals(2, options.remainingAttempts)
        assertEquals(AttemptOptions.ShowCorrection.OnCompletion, options.showCorrection)
        // showForum is absent from the response and comes back as OnAnswer.
        assertEquals(AttemptOptions.ShowForum.OnAnswer, options.showForum)
        // The fetched options are written to the cache exactly once.
        assertEquals(listOf(options), dao.storedOptions)
    }
}
