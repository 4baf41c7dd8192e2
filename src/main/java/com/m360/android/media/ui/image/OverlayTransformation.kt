/*
 * A Coil transformation that copies the input bitmap onto a new bitmap of the same size, tints it
 * with a color resource and centers an icon drawable on top. The cacheKey, equals and hashCode
 * depend only on the two resource ids, so two instances with the same color and icon count as
 * equal whatever their context.
 */
package com.m360.android.media.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import coil.size.Size
import coil.transform.Transformation
import com.m360.android.media.ui.R

@Keep
internal class OverlayTransformation(val context: Context, @ColorRes val overlayColorResId: Int, @DrawableRes val overlayIconResId: Int) : Transformation {
    override val cacheKey = "${javaClass.name},$overlayColorResId,$overlayIconResId"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // ARGB_8888 is the fallback when the input reports no config.
        val overlayBitmap = Bitmap.createBitmap(input.width, input.height, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(overlayBitmap)
        canvas.drawBitmap(input, 0f, 0f, null)
        // drawColor uses its default SRC_OVER mode, so a translucent color dims the image instead
        // of replacing it.
        canvas.drawColor(ContextCompat.getColor(context, overlayColorResId))

        val overlayIcon = ContextCompat.getDrawable(context, overlayIconResId)
        if (overlayIcon != null) {
            // Example: a 400x300 bitmap with a 48px icon gives left 176 and top 126. An icon
            // larger than the bitmap gets negative offsets and spills past the edges.
            val iconSize = context.resources.getDimensionPixelSize(R.dimen.media_preview_icon_size)
            val iconTop = ((input.height - iconSize) / 2)
            val iconLeft = ((input.width - iconSize) / 2)

            overlayIcon.setBounds(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize)
            overlayIcon.draw(canvas)
        }

        return overlayBitmap
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is OverlayTransformation) {
            return other.overlayColorResId == overlayColorResId && other.overlayIconResId == overlayIconResId
        }
        return false
    }

    override fun hashCode(): Int = overlayColorResId * 31 + overlayIconResId
}
