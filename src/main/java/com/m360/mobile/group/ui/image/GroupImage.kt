/*
 * Wraps a group's media content as an Image, which draws itself into an ImageView on request.
 */
package com.m360.mobile.group.ui.image

import android.widget.ImageView
import com.m360.android.media.ui.image.loadMediaContent
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.util.ui.Image

data class GroupImage(val mediaContent: MediaContent) : Image {
    /**
     * Loading is delegated to the loadMediaContent extension, once per call.
     */
    override fun showInto(imageView: ImageView) {
        imageView.loadMediaContent(mediaContent)
    }
}
