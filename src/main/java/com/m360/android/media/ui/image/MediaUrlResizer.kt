/*
 * Builds the online URL for an ImageView and adds w and h query parameters only when the content
 * is marked resizable.
 */
package com.m360.android.media.ui.image

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import android.widget.ImageView
import com.m360.mobile.media.core.entity.MediaContent
import kotlin.text.contains

internal object MediaUrlResizer {
    fun getResizedUrl(onlineMediaContent: MediaContent.Online, imageView: ImageView): String {
        return if (onlineMediaContent.resizable) {
            getResizedUrl(onlineMediaContent.url, imageView)
        } else {
            onlineMediaContent.url
        }
    }

    /**
     * Example: a view measured at 300x200 turns img into img?w=300&h=200, and turns img?a=1 into
     * img?a=1&w=300&h=200. If the width or height is still 0, the screen size is used instead.
     */
    private fun getResizedUrl(imageUrl: String, imageView: ImageView): String {
        val imageViewSize = Point(imageView.measuredWidth, imageView.measuredHeight)
        val forcedSize = if (imageViewSize.x > 0 && imageViewSize.y > 0) imageViewSize else imageView.context.getScreenSize()
        val connector = if (imageUrl.contains("?")) "&" else "?"
        return "$imageUrl${connector}w=${forcedSize.x}&h=${forcedSize.y}"
    }

    private fun Context.getScreenSize(): Point {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Suppressed because defaultDisplay and getSize are deprecated on newer API levels.
        @Suppress("DEPRECATION")
        val size = Point().also { wm.defaultDisplay.getSize(it) }
        return size
    }
}
