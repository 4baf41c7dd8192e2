/*
 * Runs SendUserAnswerInteractor.Op over a real CachedAttemptRepository, whose API client talks to
 * a scripted test Backend and whose local store is an in-memory DAO, to check both ways an answer
 * is sent. Online, the answer is posted to the question's response endpoint and kept in the
 * attempt as sent with the server's verdict. Offline, the verdict comes from QuestionChecker run
 * against the correction held by the CorrectionRepository fake. Both tests read the outcome from
 * the attempt the DAO last stored.
 */
package com.m360.android.player.courseelements.core.interactor

import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.data.CachedAttemptRepository
import com.m360.mobile.attempt.data.api.AttemptApi
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import kotlin.time.Duration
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
class SendUserAnswerInteractorTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The attempt starts with no answers, so after one send the stored answers hold exactly the
     * answer under test.
     */
    private val attempt = Attempt(
        id = Id("a1"), modifiedAt = Timestamp(0), authorId = Id("u1"), context = AttemptContext.Free(Id("c1")),
        options = AttemptOptions(null, AttemptOptions.ShowCorrection.OnAnswer, AttemptOptions.ShowForum.OnAnswer, false, true, 0, Long.MAX_VALUE, 0.0),
        elements = emptyList(), progress = 0, lastPlayedElementId = null, answers = emptyList(), result = null,
        onlineGlobalTime = 0, offlineTimeLogs = emptyList(), finished = false, syncedAt = Timestamp(0), language = "en",
    )

    /** The attempts the app keeps on the device: only the played one. */
    private val dao = object : AttemptDao, AttemptOptionsDao {
        // storeAttempt replaces this, and every read returns it whatever id is asked for, which is
        // how the tests see what the interactor saved.
        var stored = attempt
        override suspend fun getAttempt(attemptId: Id<Attempt>, freshness: Duration): Either<Attempt, Throwable> = Success(stored)
        override suspend fun getAttempts(userId: Id<User>, programId: String): Either<List<Attempt>, Throwable> = Success(listOf(stored))
        override suspend fun getAttempts(userId: Id<User>, courseId: Id<Course>): Either<List<Attempt>, Throwable> = Success(listOf(stored))
        override suspend fun storeAttempt(attempt: Attempt): Either<Unit, Throwable> = Success(Unit).also { stored = attempt }
        override suspend fun updateAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable> = Success(Unit)
        override suspend fun closeAttempt(attemptId: Id<Attempt>, closing: AttemptClosing): Either<Unit, Throwable> = Success(Unit)
        // Options are never found locally; storing them succeeds and keeps nothing.
        override suspend fun getAttemptOptions(attemptContext: AttemptContext, freshness: Duration): Either<AttemptOptions, Throwable> =
            Failure(NoSuchElementException())
        override suspend fun storeAttemptOptions(attemptOptions: AttemptOptions, attemptContext: AttemptContext): Either<Unit, Throwable> =
            Success(Unit)
    }

    private val corrections = object : CorrectionRepository {
        val stored = mutableListOf<Correction>()
        // Returns the most recently stored correction for the element, or a failure holding
        // NoSuchElementException when there is none.
        override suspend fun getCorrection(courseElementId: Id<CourseElement>, isPoll: Boolean, freshness: Duration): Either<Correction, Throwable> =
            stored.lastOrNull { it.courseElementId == courseElementId }?.let { Success(it) } ?: Failure(NoSuchElementException())
        override suspend fun storeCorrection(correction: Correction) {
            stored += correction
        }
    }

    private val config = object : ConfigRepository {
        @Suppress("UNCHECKED_CAST")
        override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>): Value = configParameter.defaultValue
    }

    /**
     * isOffline picks the path the interactor takes; a new API client with language "en" is built
     * on each call.
     */
    private fun interactor(isOffline: Boolean): SendUserAnswerInteractor {
        val client = apiClient(context, language = "en")
        return SendUserAnswerInteractor.Op(
            CachedAttemptRepository(AttemptApi(client), dao, dao), corrections, QuestionChecker(), RandomErrorPicker(config), isOffline,
        )
    }

    /**
     * Choices 2 and 0, in that order, unsent and with no verdict yet.
     */
    private val answer = Answer(Id("q1"), Answer.Content.MultipleChoices(listOf(2, 0)), isPoll = false, isSent = false, isCorrect = null)

    @Test
    fun `an answer sent online reaches the server and is kept as sent with the server's verdict`() = runBlocking {
        // The backend answers the POST to this question's response path with a success flag of
        // true.
        val backend = Backend.start(context, """{"POST /api/questions/q1/response": {"body": {"success": true}}}""")

        val response = interactor(isOffline = false).execute(answer, Id("a1"))

        assertEquals(SendUserAnswerInteractor.Response.Success, response)
        val body = backend.written("/api/questions/q1/response")
        // The posted body must carry the attempt id and the choices in the order the learner gave
        // them.
        assertTrue(body, body.contains("\"attempt\":\"a1\"") && body.contains("[2,0]"))
        // The stored answer is the same one, now marked sent and correct, matching the backend's
        // success flag.
        assertEquals(listOf(answer.copy(isSent = true, isCorrect = true)), dao.stored.answers)
    }

    @Test
    fun `offline, the answer is checked against the stored correction`() = runBlocking {
        // The correction wants choices 0 and 1; the answer [2,0] adds 2 and lacks 1, so it must be
        // judged wrong.
        corrections.stored += Correction.MultipleChoices(Id("q1"), "", listOf(0, 1))

        val response = interactor(isOffline = true).execute(answer, Id("a1"))

        assertEquals(SendUserAnswerInteractor.Response.Success, response)
        // single() also fails the test unless exactly one answer was stored.
        assertEquals(false, dao.stored.answers.single().isCorrect)
    }
}
