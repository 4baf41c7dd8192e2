/*
 * Each startPreview call launches on a new MainScope and builds a MediaViewerStarter for the given
 * context. For any result other than SUCCESS it shows the not-viewable message as a short toast,
 * whatever the actual reason was.
 */
package com.m360.android.media.ui.navigator

import android.content.Context
import android.widget.Toast
import com.m360.android.media.ui.R
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.Media
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Opens a media in its viewer from any screen that only has a context, and tells the user when it
 * can't be opened.
 */
class MediaPreviewStarter @Inject constructor(
    private val mediaContentRepository: MediaContentRepository,
) {
    fun startPreview(context: Context, media: Media) {
        MainScope().launch {
            val response = MediaViewerStarter(context, mediaContentRepository).start(media)
            if (response != MediaViewerStarter.Response.SUCCESS) {
                Toast.makeText(context, R.string.error_media_not_viewable, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
