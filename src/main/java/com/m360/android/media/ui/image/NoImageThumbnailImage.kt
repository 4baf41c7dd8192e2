/*
 * Draws a thumbnail by colouring the image view's background and placing a resource icon on top of
 * it.
 */
package com.m360.android.media.ui.image

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.m360.mobile.util.ui.Image

/**
 * The thumbnail of a media that has no image of its own: its type's icon on its type's colour.
 */
internal data class NoImageThumbnailImage(
    @ColorRes val backgroundColorResId: Int,
    @DrawableRes val iconResId: Int,
) : Image {
    override fun showInto(imageView: ImageView) {
        imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, backgroundColorResId))
        // CENTER keeps the icon at its own size instead of stretching it over the coloured
        // background.
        imageView.scaleType = ImageView.ScaleType.CENTER
        imageView.setImageResource(iconResId)
    }
}
