/*
 * An image view that shows the star drawable when its layout sets no image of its own.
 */
package com.m360.android.design

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // The superclass constructor has already applied any src attribute, so this default only
        // fills an empty view.
        if (drawable == null) setImageResource(R.drawable.ic_m360_star)
    }
}
