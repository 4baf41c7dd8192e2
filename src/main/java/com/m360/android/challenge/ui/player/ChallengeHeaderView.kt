/*
 * Draws the challenge header in code: a row holding the close icon, portrait, score and course
 * progress sits above a full-width bar for the speed bonus. bind copies a
 * ChallengePlayerUiModel.Header into these views and shows the bar only when the header carries a
 * bonus. startBonusTimer then empties the bar once per second in a coroutine scope supplied by the
 * caller. bonusJob holds that countdown, so a new start or a detach cancels it, and at most one
 * countdown runs at a time.
 */
package com.m360.android.challenge.ui.player

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.android.challenge.R
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel
import com.m360.mobile.util.ui.setImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The player's bar during a challenge: close button, portrait, score, progress in the course and
 * the bar of the time left to win the speed bonus.
 */
class ChallengeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val closeView = ImageView(context).apply {
        setImageResource(R.drawable.ic_challenge_close)
        contentDescription = context.getString(R.string.challenge_close)
    }
    private val playerImageView = ImageView(context)
    private val scoreView = TextView(context)
    private val progressView = TextView(context)
    /**
     * The horizontal style gives a determinate bar that draws max and progress; a ProgressBar
     * built with the default style is an indeterminate spinner.
     */
    private val bonusView = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    /**
     * Null until the first startBonusTimer call, then the last countdown launched, which may
     * already have ended.
     */
    private var bonusJob: Job? = null

    init {
        orientation = VERTICAL
        val size = resources.getDimensionPixelSize(R.dimen.challenge_header_icon_size)
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(closeView, LayoutParams(size, size))
            addView(playerImageView, LayoutParams(size, size))
            // Zero width with weight 1 gives the score all the width left after the two icons,
            // which pushes the progress text to the end of the row.
            addView(scoreView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(progressView)
        })
        addView(bonusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnCloseClick(onClick: () -> Unit) {
        closeView.setOnClickListener { onClick() }
    }

    fun bind(header: ChallengePlayerUiModel.Header) {
        playerImageView.setImage(header.playerImage)
        scoreView.text = context.getString(R.string.challenge_score, header.score)
        progressView.text = header.progress
        val bonus = header.bonus
        bonusView.isVisible = bonus != null
        // bind writes a fixed snapshot; if a countdown from startBonusTimer is running, its next
        // tick overwrites this progress.
        if (bonus != null) {
            bonusView.max = bonus.totalTime
            bonusView.progress = bonus.remainingTime
        }
    }

    /** Empties the bonus bar second by second, from the time left to zero. */
    fun startBonusTimer(bonus: ChallengePlayerUiModel.Header.BonusProgress, scope: CoroutineScope) {
        bonusJob?.cancel()
        bonusView.isVisible = true
        bonusView.max = bonus.totalTime
        // Each unit of remainingTime lasts one second: with remainingTime 3 the bar shows 3, then
        // 2, then 1, one second each, and reaches 0 after three seconds.
        bonusJob = scope.launch {
            var remaining = bonus.remainingTime
            while (remaining > 0) {
                bonusView.progress = remaining
                delay(SECOND_MILLIS)
                remaining--
            }
            // When remainingTime is zero or negative, the loop is skipped and the bar empties at
            // once.
            bonusView.progress = 0
        }
    }

    override fun onDetachedFromWindow() {
        // The scope belongs to the caller and is not tied to this view, so without this cancel the
        // countdown would keep writing to a detached bar.
        bonusJob?.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SECOND_MILLIS = 1000L
    }
}
