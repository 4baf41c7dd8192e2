/*
 * Draws a user's portrait cropped to a circle, with a user icon as the placeholder, and exposes
 * the owning user's id taken from the media's entity id.
 */
package com.m360.mobile.user.ui.image

import android.widget.ImageView
import coil.transform.CircleCropTransformation
import com.m360.android.media.ui.image.loadMediaContent
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.user.R
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Image

data class UserPortrait(val mediaContent: MediaContent) : Image {

    /**
     * Declared in the body rather than the constructor, so it is left out of the data class
     * equals, hashCode and copy, which use only mediaContent.
     */
    val userId: Id<User> = mediaContent.entityId.toId<User>()

    override fun showInto(imageView: ImageView) {
        imageView.loadMediaContent(mediaContent) {
            transformations(CircleCropTransformation())
            placeholder(R.drawable.ic_user)
        }
    }
}
