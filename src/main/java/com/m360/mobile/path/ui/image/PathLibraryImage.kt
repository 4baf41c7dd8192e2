/*
 * Shows a path library image by queuing an asynchronous Coil request into the ImageView. The image
 * is centred at a square icon size over a fixed background colour.
 */
package com.m360.mobile.path.ui.image

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.m360.android.util.extensions.dpToPx
import com.m360.mobile.util.ui.Image

data class PathLibraryImage(
    private val url: String
) : Image {

    /**
     * This is read on each showInto call, so set it before calling showInto. It is not a
     * constructor property, so data class equality compares url only.
     */
    var iconSizeDp: Float = DEFAULT_ICON_SIZE_DP

    override fun showInto(imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.CENTER
        val imageLoader = Coil.imageLoader(imageView.context)
        // The dp size is cut to whole dp before pixel conversion, so 56.7f becomes 56.
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .size(imageView.context.dpToPx(iconSizeDp.toInt()).toInt())
            .build()
        imageLoader.enqueue(request)
        @Suppress("MagicNumber")
        imageView.setBackgroundColor(0xFFECE2FB.toInt())
    }

    companion object {
        const val DEFAULT_ICON_SIZE_DP = 56f
    }
}
