/*
 * Path image shown by URL through loadAndRefreshIfFromCache; url is private but still part of data
 * class equality.
 */
package com.m360.mobile.path.ui.image

import android.widget.ImageView
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.loadAndRefreshIfFromCache

data class PathImage(
    val id: String,
    private val url: String,
) : Image {
    override fun showInto(imageView: ImageView) {
        imageView.loadAndRefreshIfFromCache(url)
    }
}
