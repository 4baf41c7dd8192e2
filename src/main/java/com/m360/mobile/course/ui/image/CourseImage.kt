/*
 * An Image that loads a course picture by URL into an ImageView through loadAndRefreshIfFromCache;
 * the private URL still counts in equality.
 */
package com.m360.mobile.course.ui.image

import android.widget.ImageView
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.loadAndRefreshIfFromCache

data class CourseImage(
    val courseId: String,
    private val imageUrl: String,
) : Image {
    override fun showInto(imageView: ImageView) {
        imageView.loadAndRefreshIfFromCache(imageUrl)
    }
}
