/*
 * Wraps a user's banner media so it can be drawn into an ImageView, loaded with no extra options.
 */
package com.m360.mobile.user.ui.image

import android.widget.ImageView
import com.m360.android.media.ui.image.loadMediaContent
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.util.ui.Image

data class UserBanner(val mediaContent: MediaContent) : Image {

    override fun showInto(imageView: ImageView) {
        imageView.loadMediaContent(mediaContent)
    }
}
