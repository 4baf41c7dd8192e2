/*
 * Round-trips attempts through RealmAttemptDao on a default Realm configured before each test. The
 * fixture attempt covers every answer content kind, a poll, null and false correctness, and an
 * attachment, so equality after a read checks the whole mapping. Reads reset syncedAt to the
 * fixture's value, because the stored sync time may differ. The second test checks that storing
 * again deletes answers that were left out.
 */
package com.m360.android.core.attempt.data.realm

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.testsupport.deleteRealmOnceClosed
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealmAttemptDaoTest {

    private val answers = listOf(
        Answer(Id("q1"), Answer.Content.TrueFalse(true), isPoll = false, isSent = true, isCorrect = true),
        Answer(Id("q2"), Answer.Content.Order(listOf(2, 0, 1)), isPoll = false, isSent = false, isCorrect = null),
        Answer(Id("q3"), Answer.Content.FillTheGaps(listOf("Paris", null)), isPoll = false, isSent = false, isCorrect = false),
        Answer(Id("p1"), Answer.Content.Open("why not", listOf(Attachment("m1", "/files/m1.jpg"))), isPoll = true, isSent = false, isCorrect = null),
    )

    private val attempt = Attempt(
        id = Id("a1"),
        modifiedAt = Timestamp(1_700_000_000_000),
        authorId = Id("u1"),
        context = AttemptContext.Program(courseId = Id("c1"), programSessionId = Id("s1")),
        options = AttemptOptions(null, AttemptOptions.ShowCorrection.OnCompletion, AttemptOptions.ShowForum.Never, true, false, 10L, 600L, 0.5),
        elements = listOf(CourseElementSummary(Id("q1"), CourseElement.Type.QUESTION, "Q1")),
        progress = 40,
        lastPlayedElementId = Id("q3"),
        answers = answers,
        result = null,
        onlineGlobalTime = null,
        offlineTimeLogs = listOf(Attempt.TimeLog(Timestamp(1_700_000_000_000), Timestamp(1_700_000_060_000))),
        finished = false,
        syncedAt = Timestamp(0),
        language = "fr",
    )

    @Before
    fun emptyRealm() {
        // Realm.init must run before any configuration or instance is made. The configuration from
        // deleteRealmOnceClosed then becomes the default.
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(deleteRealmOnceClosed())
    }

    private suspend fun RealmAttemptDao.read(): Attempt =
        getAttempt(attempt.id, Duration.INFINITE).getFirstOrNull()!!.copy(syncedAt = Timestamp(0))

    @Test
    fun `an attempt is stored with its answers and read back whole`() = runBlocking {
        val dao = RealmAttemptDao()
        dao.storeAttempt(attempt)

        assertEquals(attempt, dao.read())
        // The same attempt must also be found by its author and by the program session id of its
        // context.
        assertEquals(listOf(attempt), dao.getAttempts(Id("u1"), "s1").getFirstOrNull()!!.map { it.copy(syncedAt = Timestamp(0)) })
    }

    @Test
    fun `storing again drops the answers left out, and closing records the result`() = runBlocking {
        val dao = RealmAttemptDao()
        dao.storeAttempt(attempt)
        dao.storeAttempt(attempt.copy(answers = answers.take(1)))
        // Closing sets finished, progress and result, as the expected value below shows.
        dao.closeAttempt(attempt.id, AttemptClosing(isPartOfProgram = true, isFinished = true, progress = 100, result = Attempt.Result.SUCCESS))

        val expected = attempt.copy(answers = answers.take(1), finished = true, progress = 100, result = Attempt.Result.SUCCESS)
        assertEquals(expected, dao.read())
        // Counting the answer table directly shows the dropped answers were deleted, not just
        // unlinked from the attempt.
        assertEquals(1, Realm.getDefaultInstance().use { it.where(com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer::class.java).count() })
    }
}
