/*
 * Shows an achievement popup that reveals its content through a chain of animations, where each
 * step is started from the previous step's end action. The view fades in, the Lottie animation
 * plays, the title and subtitle slide up, the badge pops and settles, and the call-to-action
 * button fades in and becomes enabled. popup sets the icon and highlighted title, resets every
 * animated property to its start value and begins the chain. Tapping the button fades the view
 * out, hides it and calls onDismissListener.
 */
package com.m360.android.achievements.ui.update.popup

import android.animation.Animator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.m360.android.achievements.R
import com.m360.mobile.achievements.ui.update.AchievementsUpdateUiModel

class AchievementsPopupView : ConstraintLayout {

    private val badge: View
    private val icon: ImageView
    private val title: TextView
    private val subtitle: TextView
    private val ctaButton: TextView
    private val lottieAnimation: LottieAnimationView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs for all three constructors after the superclass constructor. Inflating with this view
     * as root adds the layout's children, so the findViewById calls below can resolve them.
     */
    init {
        inflate(context, R.layout.view_achievements_popup, this@AchievementsPopupView)
        badge = findViewById(R.id.badge)
        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        ctaButton = findViewById(R.id.ctaButton)
        lottieAnimation = findViewById(R.id.lottieAnimation)

        // The animation is loaded once here; resetViews rewinds its progress to 0 before each
        // replay.
        lottieAnimation.setAnimation(R.raw.ic_achievement_earned)

        // resetViews disables the button until the last reveal step finishes, so it can't dismiss
        // the popup mid-reveal.
        ctaButton.setOnClickListener {
            playFadeOutAnimation()
        }
    }

    /**
     * Called after the fade-out finishes and the view is GONE; by default it does nothing.
     */
    var onDismissListener: () -> Unit = {}

    fun popup(uiModel: AchievementsUpdateUiModel.PopupUiModel) {
        icon.setImageResource(uiModel.icon)
        title.text = uiModel.titleText
            .highlight(uiModel.highlightedText)
        clearAnimation()
        // Every property that the chain animates returns to its start value here, so a second
        // popup call replays the whole reveal instead of showing the previous end state.
        resetViews()
        playFadeInAnimation()
    }

    // Colors the first occurrence of [highlighted] within this text.
    private fun String.highlight(highlighted: String): SpannableString {
        val string = SpannableString(this)
        val start = string.indexOf(highlighted)
        // The end index is exclusive. For example, highlighting "Gold" in "Congrats Ann, Gold"
        // gives start 14 and end 18.
        val end = start + highlighted.length

        string.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.caribbeanGreen
                )
            ),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return string
    }

    private fun resetViews() {
        visibility = View.VISIBLE
        alpha = 0f
        lottieAnimation.progress = 0f
        badge.alpha = 0f
        badge.scaleX = 0f
        badge.scaleY = 0f

        listOf(title, subtitle).forEach {
            it.alpha = 0f
            // Text starts default_gap below its final position; playSlideInTextAnimation moves it
            // back to 0.
            it.translationY = context.resources.getDimension(R.dimen.default_gap)
        }

        ctaButton.alpha = 0f
        // Stays disabled until the end action of playAlphaCtaAnimation.
        ctaButton.isEnabled = false
    }

    private fun playFadeInAnimation() {
        animate()
            .alpha(1f)
            .setDuration(250)
            .withEndAction {
                playAchievementEarnedAnimation()
            }
            .start()
    }

    private fun playFadeOutAnimation() {
        animate()
            .alpha(0f)
            .setDuration(250)
            .withEndAction {
                visibility = View.GONE
                onDismissListener()
            }
            .start()
    }

    private fun playAchievementEarnedAnimation() {
        // The text slide-in waits for the Lottie end callback; the other callbacks are left empty.
        lottieAnimation.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                playSlideInTextAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        lottieAnimation.playAnimation()
    }

    private fun playSlideInTextAnimation() {
        listOf(title, subtitle).forEach {
            it.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(500)
                .withEndAction {
                    playPopupBadgeAnimation()
                }
                .start()
        }
    }

    private fun playPopupBadgeAnimation() {
        // The badge overshoots to 1.25x while fading in, and playScaleDownBadgeAnimation then
        // brings it back to 1x, 250 ms each.
        badge.animate()
            .alpha(1f)
            .scaleX(1.25f)
            .scaleY(1.25f)
            .setDuration(250)
            .withEndAction {
                playScaleDownBadgeAnimation()
            }
            .start()
    }

    private fun playScaleDownBadgeAnimation() {
        badge.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(250)
            .withEndAction {
                playAlphaCtaAnimation()
            }
            .start()
    }

    private fun playAlphaCtaAnimation() {
        ctaButton.animate()
            .alpha(1f)
            .setDuration(500)
            .withEndAction {
                // Enabling the button only here means a tap can dismiss the popup only after the
                // full reveal.
                ctaButton.isEnabled = true
            }
            .start()
    }
}
