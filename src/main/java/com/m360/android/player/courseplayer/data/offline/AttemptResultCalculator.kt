/*
 * Works in a fixed order: it drops polls first, returns WAIT for any ungraded answer that a person
 * must correct before counting any score, and only then scores the graded answers.
 */
package com.m360.android.player.courseplayer.data.offline

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import javax.inject.Inject

/**
 * The result of an attempt closed offline, from its answers: an answer that a person must correct
 * (open, video pitch, screencast) makes it WAIT; otherwise the share of right answers among the
 * scored ones (polls aside) must reach the minimum score, in percent. With nothing scored, it
 * succeeds.
 */
class AttemptResultCalculator @Inject constructor() {

    fun calculate(attempt: Attempt, minScore: Double): Attempt.Result {
        // Because polls are dropped before both checks, a poll never causes WAIT and never counts
        // toward the score.
        val answers = attempt.answers.filterNot { it.isPoll }
        if (answers.any { it.isCorrect == null && it.content.isCorrectedByPerson() }) return Attempt.Result.WAIT
        val scored = answers.filter { it.isCorrect != null }
        if (scored.isEmpty()) return Attempt.Result.SUCCESS
        // 100.0 comes first so the ratio stays a Double. With 3 right out of 4 graded, this gives
        // 300.0 / 4 = 75.0, so a minScore of 80.0 gives FAILED and a minScore of 75.0 gives
        // SUCCESS.
        val score = 100.0 * scored.count { it.isCorrect == true } / scored.size
        return if (score >= minScore) Attempt.Result.SUCCESS else Attempt.Result.FAILED
    }

    private fun Answer.Content.isCorrectedByPerson() =
        this is Answer.Content.Open || this is Answer.Content.VideoPitch || this is Answer.Content.Screencast
}
