/*
 * An Image whose placeholder and overlay are set through chained calls that change and return the
 * same instance. Those calls must run before showInto, which reads the fields when it runs. The
 * three resource fields are declared in the class body, so data-class equals, hashCode and copy
 * look only at mediaContent.
 */
package com.m360.android.media.ui.image

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.loadOfflinable
import java.io.File

internal data class ThumbnailImage(val mediaContent: MediaContent) : Image {
    var placeholderResId: Int? = null
    var overlayColorResId: Int? = null
    var overlayIconResId: Int? = null

    fun withPlaceholder(@DrawableRes placeholderResId: Int): ThumbnailImage {
        this.placeholderResId = placeholderResId
        return this
    }

    fun withOverlay(@ColorRes overlayColorResId: Int, @DrawableRes overlayIconResId: Int): ThumbnailImage {
        this.overlayColorResId = overlayColorResId
        this.overlayIconResId = overlayIconResId
        return this
    }

    override fun showInto(imageView: ImageView) {
        // Online content is optional here; without it only the local file is loaded.
        val imageUrl = mediaContent.online?.let { MediaUrlResizer.getResizedUrl(it, imageView) } ?: ""
        imageView.loadOfflinable(mediaContent.local?.filePath?.let { File(it) }, imageUrl) {
            // The same placeholder drawable serves for both the loading state and the error state.
            placeholderResId?.let { resId: Int ->
                placeholder(PlaceholderDrawable(imageView.context, resId))
                error(PlaceholderDrawable(imageView.context, resId))
            }
            // The overlay is applied only when a color was set. withOverlay always sets the color
            // and the icon together.
            overlayColorResId?.let {
                transformations(OverlayTransformation(imageView.context, it, overlayIconResId!!))
            }
        }
    }
}
