/*
 * A Lottie animation that works as a checkable toggle: setting the state jumps straight to the
 * first or last frame, while toggling plays the animation when checking.
 */
package com.m360.android.design

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView

class CheckableLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LottieAnimationView(context, attrs, defStyleAttr), Checkable {

    private var checked = false

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        // Returns early when the state is unchanged, so setting the same state again does not cut
        // off a running animation.
        if (this.checked == checked) return
        this.checked = checked
        cancelAnimation()
        progress = if (checked) 1f else 0f
    }

    override fun toggle() {
        checked = !checked
        // Unchecking has no animation; it resets to the first frame.
        if (checked) playAnimation() else {
            cancelAnimation()
            progress = 0f
        }
    }
}
