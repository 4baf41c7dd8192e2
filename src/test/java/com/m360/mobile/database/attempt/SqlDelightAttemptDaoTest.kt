/*
 * Stores attempts through SqlDelightAttemptDao and reads them back by attempt id, and by author
 * and course. The expectation is that answers belong to one attempt and are replaced each time it
 * is stored. The fixture mixes answer shapes, open text with an attachment and a point on an area,
 * so both must round-trip through the column adapters. closeAttempt is expected to update
 * finished, result and progress on the stored row.
 */
package com.m360.mobile.database.attempt

import android.app.Application
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.database.first
import com.m360.mobile.database.inMemoryDatabase
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import kotlin.time.Duration
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SqlDelightAttemptDaoTest {
    private val dao = SqlDelightAttemptDao(inMemoryDatabase())
    /**
     * The open answer is sent with isCorrect null, and the area answer is unsent with isCorrect
     * true. Together they cover null and non-null correctness.
     */
    private val open = Answer(Id("e1"), Answer.Content.Open("text", listOf(Attachment("m1", null))), isPoll = false, isSent = true, isCorrect = null)
    private val area = Answer(Id("e2"), Answer.Content.Area(Answer.Content.Area.Point(0.5f, 2f)), isPoll = false, isSent = false, isCorrect = true)
    /**
     * options mixes null, zero and Long.MAX_VALUE values. The second element has a null title, and
     * offlineTimeLogs holds one interval.
     */
    private val attempt = Attempt(
        id = Id("a1"),
        modifiedAt = Timestamp(1000),
        authorId = Id("u1"),
        context = AttemptContext.Free(Id("c1")),
        options = AttemptOptions(null, AttemptOptions.ShowCorrection.OnAnswer, AttemptOptions.ShowForum.OnAnswer, false, true, 0, Long.MAX_VALUE, 0.0),
        elements = listOf(
            CourseElementSummary(Id("e1"), CourseElement.Type.QUESTION, "Q1"),
            CourseElementSummary(Id("e2"), CourseElement.Type.QUESTION, null),
        ),
        progress = 10,
        lastPlayedElementId = Id("e1"),
        answers = listOf(open, area),
        result = null,
        onlineGlobalTime = null,
        offlineTimeLogs = listOf(Attempt.TimeLog(Timestamp(1000), Timestamp(4500))),
        finished = false,
        syncedAt = Timestamp.now(),
        language = "en",
    )

    @Test
    fun storesReadsBackAnswersPerAttemptAndCloses() = runTest {
        // Three stores: a1, then a2 with a single true/false answer, then a1 again with only the
        // area answer. The second a1 store must replace its answers without touching a2's.
        dao.storeAttempt(attempt)
        dao.storeAttempt(attempt.copy(id = Id("a2"), answers = listOf(open.copy(content = Answer.Content.TrueFalse(true)))))
        dao.storeAttempt(attempt.copy(answers = listOf(area)))

        // Duration.INFINITE means the row's age can never cause a miss.
        val stored = dao.getAttempt(Id("a1"), Duration.INFINITE).first()
        // syncedAt is copied from the result, so only the other fields are compared.
        assertEquals(attempt.copy(answers = listOf(area), syncedAt = stored.syncedAt), stored)
        // associateBy makes the check independent of the order getAttempts returns.
        val both = dao.getAttempts(Id("u1"), Id("c1")).first().associateBy { it.id.raw }
        assertEquals(listOf(area), both.getValue("a1").answers)
        assertEquals(listOf(open.copy(content = Answer.Content.TrueFalse(true))), both.getValue("a2").answers)

        // A finished, successful closing at 100. The re-read below must show all three values on
        // a1.
        dao.closeAttempt(Id("a1"), AttemptClosing(isPartOfProgram = false, isFinished = true, progress = 100, result = Attempt.Result.SUCCESS))
        val closed = dao.getAttempt(Id("a1"), Duration.INFINITE).first()
        assertTrue(closed.finished)
        assertEquals(Attempt.Result.SUCCESS, closed.result)
        assertEquals(100, closed.progress)
    }
}
