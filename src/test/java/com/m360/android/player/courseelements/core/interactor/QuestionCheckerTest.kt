/*
 * Checks that QuestionChecker gives true for a right answer, false for a wrong one, and null when
 * an answer can't be checked on the device. Each case builds a Correction and a right and a wrong
 * Answer.Content for the same element id, then passes them to assertVerdicts. The second test
 * covers open and video answers against a Correction.Other, and an answer whose content kind
 * doesn't match its correction.
 */
package com.m360.android.player.courseelements.core.interactor

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class QuestionCheckerTest {

    private val checker = QuestionChecker()
    private val id = Id<CourseElement>("q1")

    /**
     * Answers start unsent and with no verdict, so the checker's result comes only from the
     * content and the correction.
     */
    private fun answer(content: Answer.Content) = Answer(id, content, isPoll = false, isSent = false, isCorrect = null)

    private fun assertVerdicts(correction: Correction, right: Answer.Content, wrong: Answer.Content) {
        assertEquals(true, checker.check(answer(right), correction))
        assertEquals(false, checker.check(answer(wrong), correction))
    }

    @Test
    fun `each question type accepts its right answer and refuses a wrong one`() {
        assertVerdicts(Correction.TrueFalse(id, "", answer = false), Answer.Content.TrueFalse(false), Answer.Content.TrueFalse(true))
        // Choices in any order, but all of them and no other.
        assertVerdicts(
            Correction.MultipleChoices(id, "", listOf(0, 2)),
            Answer.Content.MultipleChoices(listOf(2, 0)),
            Answer.Content.MultipleChoices(listOf(0, 1, 2)),
        )
        // Items given as b, c, a; their right positions are a, b, c.
        val order = Correction.Order(id, "", listOf(Correction.Order.Item("b", 1), Correction.Order.Item("c", 2), Correction.Order.Item("a", 0)))
        // The answer lists given-item indices in their right order: given[2]=a (right position 0),
        // given[0]=b (1), given[1]=c (2). The wrong answer [0,1,2] keeps the given order b, c, a.
        assertVerdicts(order, Answer.Content.Order(listOf(2, 0, 1)), Answer.Content.Order(listOf(0, 1, 2)))
        // A linker answer is right only when its list equals the correction's list; [0,1,2] swaps
        // the first two links.
        assertVerdicts(Correction.Linker(id, "", listOf(1, 0, 2)), Answer.Content.Linker(listOf(1, 0, 2)), Answer.Content.Linker(listOf(0, 1, 2)))
        val gaps = Correction.FillTheGaps(
            id, "",
            listOf(
                Correction.FillTheGaps.GapCorrection("Paris", emptyList()),
                Correction.FillTheGaps.GapCorrection("1789", listOf("seventeen eighty-nine")),
            ),
        )
        // The first gap passes despite a leading space and lower case, and the second through its
        // listed alternative with a different case; one null gap makes the whole answer wrong.
        assertVerdicts(gaps, Answer.Content.FillTheGaps(listOf(" paris", "Seventeen eighty-nine")), Answer.Content.FillTheGaps(listOf("Paris", null)))
        val area = Correction.Area(id, "", listOf(Correction.Area.Rect(startX = 0.1f, endX = 0.3f, startY = 0.5f, endY = 0.9f)))
        // The rectangle spans x 0.1 to 0.3 and y 0.5 to 0.9, so (0.3, 0.6) on its right edge
        // counts as inside, while (0.6, 0.3) is outside on both axes.
        assertVerdicts(area, Answer.Content.Area(Answer.Content.Area.Point(0.3f, 0.6f)), Answer.Content.Area(Answer.Content.Area.Point(0.6f, 0.3f)))
    }

    @Test
    fun `open-ended answers wait for a correction and a mismatched answer is wrong`() {
        val other = Correction.Other(id, "explanation")
        // Null means no verdict yet, which is not the same as false.
        assertNull(checker.check(answer(Answer.Content.Open("text", emptyList())), other))
        assertNull(checker.check(answer(Answer.Content.VideoPitch(Attachment("m1", null))), other))
        // A true/false answer checked against a multiple-choice correction gets false, not null.
        assertEquals(false, checker.check(answer(Answer.Content.TrueFalse(true)), Correction.MultipleChoices(id, "", listOf(0))))
    }
}
