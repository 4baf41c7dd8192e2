/*
 * Shows a course image in an ImageView by passing the optional local file and the URL to
 * loadOfflinable, with the course color as placeholder.
 */
package com.m360.android.core.course.ui.image

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.m360.android.core.R
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.loadOfflinable
import java.io.File

data class CourseImage(
    private val url: String,
    private val localFile: File?
) : Image {

    /**
     * When false, the drawable handed to the loader is null, so no course-color placeholder is
     * set.
     */
    var withColorPlaceholder: Boolean = true

    override fun showInto(imageView: ImageView) {
        val placeholder =
            ColorDrawable(ContextCompat.getColor(imageView.context, R.color.course))
        val drawable = placeholder.takeIf { withColorPlaceholder }

        imageView.loadOfflinable(
            localFile,
            url
        ) {
            placeholder(drawable)
        }
    }
}
