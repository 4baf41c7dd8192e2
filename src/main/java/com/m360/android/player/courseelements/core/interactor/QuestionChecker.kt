/*
 * Decides correctness by dispatching on the pair of answer content and correction types to one
 * check per question kind. A matching pair gives that check's verdict and an open-ended answer
 * gives null. Any other pair, such as mismatched kinds, gives false. The checks are pure
 * comparisons that keep no state, so one instance can serve any number of calls.
 */
package com.m360.android.player.courseelements.core.interactor

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import javax.inject.Inject

/**
 * Tells whether an answer is right from the question's correction, where the app has to decide it
 * itself (offline attempts, correction screens). Open-ended answers have no right answer to
 * compare with: they are corrected later, so they give null.
 */
class QuestionChecker @Inject constructor() {

    /**
     * Example: a TrueFalse answer with an Order correction matches no branch and gives false, not
     * null.
     */
    fun check(answer: Answer, correction: Correction): Boolean? {
        val content = answer.content
        return when {
            content is Answer.Content.TrueFalse && correction is Correction.TrueFalse -> checkTrueFalse(content, correction)
            content is Answer.Content.MultipleChoices && correction is Correction.MultipleChoices ->
                checkMultipleChoices(content, correction)
            content is Answer.Content.Order && correction is Correction.Order -> checkOrder(content, correction)
            content is Answer.Content.Linker && correction is Correction.Linker -> checkLinker(content, correction)
            content is Answer.Content.FillTheGaps && correction is Correction.FillTheGaps -> checkFillTheGaps(content, correction)
            content is Answer.Content.Area && correction is Correction.Area -> checkArea(content, correction)
            // Tested after the typed pairs, yet reached by these kinds whatever the correction, so
            // they always give null.
            content is Answer.Content.Open || content is Answer.Content.VideoPitch || content is Answer.Content.Screencast -> null
            else -> false
        }
    }

    fun checkTrueFalse(answer: Answer.Content.TrueFalse, correction: Correction.TrueFalse): Boolean =
        answer.answer == correction.answer

    /** Every right choice and no other, in any order. */
    fun checkMultipleChoices(answer: Answer.Content.MultipleChoices, correction: Correction.MultipleChoices): Boolean =
        answer.answer.sorted() == correction.correction.sorted()

    /**
     * The answer lists the items' indexes in the order the learner put them; the correction lists
     * the items in their given order, each with the position it belongs at.
     */
    fun checkOrder(answer: Answer.Content.Order, correction: Correction.Order): Boolean =
        answer.answer == correction.correction.indices.sortedBy { correction.correction[it].index }

    /** The item linked to each item of the first column, in order. */
    fun checkLinker(answer: Answer.Content.Linker, correction: Correction.Linker): Boolean =
        answer.answer == correction.correction

    /** Each gap holds its solution or one of its alternatives, with case and outer spaces ignored. */
    fun checkFillTheGaps(answer: Answer.Content.FillTheGaps, correction: Correction.FillTheGaps): Boolean =
        answer.answer.size == correction.correction.size &&
            correction.correction.zip(answer.answer).all { (gap, text) -> isGapRight(gap, text) }

    /**
     * Called per position after checkFillTheGaps has checked equal sizes, a check zip alone would
     * not make, since it stops at the shorter list.
     */
    fun isGapRight(gap: Correction.FillTheGaps.GapCorrection, text: String?): Boolean {
        // A null text is never right; the learner's text is trimmed once here.
        val given = text?.trim() ?: return false
        // Example: solution "Paris" with alternative "Lutetia" accepts "  PARIS " and "lutetia"
        // but not "Pari"; only outer spaces and case are ignored.
        return (listOf(gap.solution) + gap.alternativeSolutions).any { it.trim().equals(given, ignoreCase = true) }
    }

    /** The tapped point lies in one of the accepted rectangles (edges included). */
    fun checkArea(answer: Answer.Content.Area, correction: Correction.Area): Boolean {
        val (x, y) = answer.answer
        // Ranges are closed, and a rectangle whose start exceeds its end matches nothing; no
        // rectangles gives false. Example: 10..20 by 5..15 accepts (20, 5), not (21, 5).
        return correction.correction.any { x in it.startX..it.endX && y in it.startY..it.endY }
    }
}
