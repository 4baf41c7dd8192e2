/*
 * An Image that fills the target view with an oval ShapeDrawable painted in the given colour. As a
 * data class, two instances with the same colour are equal.
 */
package com.m360.android.design.challenge

import android.widget.ImageView
import androidx.annotation.ColorInt
import com.m360.mobile.util.ui.Image

/**
 * The picture of a challenge between the members of a group: a plain disc of the group's colour.
 */
data class ChallengeGroupImage(@ColorInt val color: Int) : Image {
    override fun showInto(imageView: ImageView) {
        imageView.setImageDrawable(android.graphics.drawable.ShapeDrawable(android.graphics.drawable.shapes.OvalShape()).apply {
            paint.color = color
            // 48 dp converted to pixels, truncated: on a density 2.0 screen this gives 96 by 96.
            // The view may still scale it.
            intrinsicWidth = imageView.resources.displayMetrics.density.times(48).toInt()
            intrinsicHeight = intrinsicWidth
        })
    }
}
