/*
 * Runs a ten-second CountDownTimer with one-second ticks while the button is attached. Each tick
 * rewrites the label. At the end the timer marks the button finished and calls performClick, which
 * fires whatever click listener is set.
 */
package com.m360.android.challenge.ui.player

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.m360.android.challenge.R

/**
 * The "next" button of the ranking shown between two questions: it counts down and clicks itself
 * when the count is over, so the challenge goes on without the player. isTimerFinished tells a
 * click of the player from the automatic one.
 */
class ChallengeTimerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    private var finished = false

    private val timer = object : CountDownTimer(DURATION_MILLIS, TICK_MILLIS) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds the seconds up: 9400 ms left gives 9 + 1 = 10 and 400 ms gives 1, so the
            // label never shows 0.
            text = context.getString(R.string.challenge_next_in, (millisUntilFinished / TICK_MILLIS + 1).toInt())
        }

        override fun onFinish() {
            finished = true
            text = context.getString(R.string.challenge_next)
            performClick()
        }
    }

    init {
        text = context.getString(R.string.challenge_next)
    }

    fun isTimerFinished(): Boolean = finished

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Once the timer has finished, re-attaching does not restart it, so the automatic click
        // fires only once. A detach before the end means the next attach starts the full ten
        // seconds again.
        if (!finished) timer.start()
    }

    override fun onDetachedFromWindow() {
        timer.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DURATION_MILLIS = 10_000L
        const val TICK_MILLIS = 1000L
    }
}
