/*
 * Image that loads a website preview URL into an ImageView through the app's cache-refreshing
 * loader, showing a flat color placeholder meanwhile.
 */
package com.m360.mobile.feed.ui.image

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

import com.m360.mobile.feed.ui.FeedUi
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.loadAndRefreshIfFromCache

data class WebsitePreviewImage(private val url: String) : Image {

    override fun showInto(imageView: ImageView) {
        imageView.loadAndRefreshIfFromCache(url) {
            // toInt() narrows the Long constant to the Int ColorDrawable takes.
            placeholder(ColorDrawable(FeedUi.WEBSITE_PLACEHOLDER_COLOR.toInt()))
        }
    }
}
