/*
 * An Image that loads a path's picture into an ImageView through loadOfflinable, giving it the
 * downloaded file, if any, and the fullscreen url.
 */
package com.m360.android.core.path.ui.image

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.m360.android.core.R
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.loadOfflinable
import java.io.File

/** A path's own image, from its downloaded copy when there is one. */
data class PathImage(
    private val fullscreenUrl: String,
    private val localFile: File?,
) : Image {
    override fun showInto(imageView: ImageView) {
        imageView.loadOfflinable(localFile, fullscreenUrl) {
            // The placeholder is a flat path_background color, resolved against the ImageView's
            // own context.
            placeholder(ColorDrawable(ContextCompat.getColor(imageView.context, R.color.path_background)))
        }
    }
}
