/*
 * Custom toast view. `toast` fills the child views and starts a chain: fade and slide in, then a
 * Lottie plus-one animation, then fade and slide out, and finally `onDismissListener`. Each step
 * starts from the previous step's end callback, so the stages always run in that order.
 */
package com.m360.android.achievements.ui.update.toast

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.m360.android.achievements.R
import com.m360.mobile.achievements.ui.update.AchievementsUpdateUiModel

class AchievementsToastView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs when the slide-out ends. Callers set it to remove or hide the toast; the default does
     * nothing.
     */
    var onDismissListener: () -> Unit = {}

    private val icon: ImageView
    private val title: TextView
    private val subtitle: TextView
    private val score: TextView
    private val lottieAnimation: LottieAnimationView

    init {
        inflate(context, R.layout.view_achievements_toast, this)
        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        score = findViewById(R.id.score)
        lottieAnimation = findViewById(R.id.lottieAnimation)
        // The Lottie composition is loaded once here, so `playPlusOneAnimation` only has to start
        // it.
        lottieAnimation.setAnimation(R.raw.ic_plus_one)
    }

    fun toast(uiModel: AchievementsUpdateUiModel.ToastUiModel) {
        setBackgroundResource(uiModel.background)
        icon.setImageResource(uiModel.icon)
        title.setText(uiModel.titleText)
        subtitle.setText(uiModel.subtitleText)
        score.setText(uiModel.scoreText)
        clearAnimation()
        playSlideInAnimation()
    }

    private fun playSlideInAnimation() {
        // This animates toward full opacity and zero offset. The view only moves visibly if it
        // starts transparent or offset, for example where the last slide-out left it.
        animate()
            .alpha(1f)
            .translationX(0f)
            .setDuration(700L)
            .withEndAction { playPlusOneAnimation() }
            .start()
    }

    private fun playPlusOneAnimation() {
        // When the plus-one animation ends it triggers the slide-out, which links the second stage
        // to the third.
        lottieAnimation.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    playSlideOutAnimation()
                }

                override fun onAnimationStart(animation: Animator) {
                    // unused
                }

                override fun onAnimationCancel(animation: Animator) {
                    // unused
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // unused
                }
            })
        lottieAnimation.playAnimation()
    }

    private fun playSlideOutAnimation() {
        // Fades out and shifts right by the toast width dimension, so the view ends fully past its
        // own width.
        animate()
            .alpha(0f)
            .translationX(resources.getDimension(R.dimen.achievement_toast_width))
            .setDuration(700L)
            .withEndAction {
                onDismissListener()
            }
            .start()
    }
}
