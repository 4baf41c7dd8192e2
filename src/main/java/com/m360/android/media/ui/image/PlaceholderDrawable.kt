/*
 * Stacks a light grey fill and an icon into one drawable, used as a thumbnail placeholder.
 */
package com.m360.android.media.ui.image

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * A thumbnail placeholder: the given icon centred on a light grey background.
 */
internal class PlaceholderDrawable(context: Context, @DrawableRes iconResId: Int) : LayerDrawable(
    arrayOf(ColorDrawable(Color.LTGRAY), ContextCompat.getDrawable(context, iconResId))
) {
    init {
        // Layer 1 is the icon, with layer 0 the grey fill; centring it keeps it from being
        // stretched to the drawable's bounds the way the fill is.
        setLayerGravity(1, Gravity.CENTER)
    }
}
