/*
 * Program picture that shows itself by handing its private url to the view's
 * loadAndRefreshIfFromCache; equality compares both fields.
 */
package com.m360.mobile.program.ui.image

import android.widget.ImageView
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.loadAndRefreshIfFromCache

data class ProgramImage(
    val id: String,
    private val url: String,
) : Image {
    override fun showInto(imageView: ImageView) {
        imageView.loadAndRefreshIfFromCache(url)
    }
}
