/*
 * Opens media viewers for rich text: by id, the media is fetched on the main dispatcher and passed
 * to the preview starter, while by URL a full-screen image viewer starts at once.
 */
package com.m360.android.util.media

import android.content.Context

import com.m360.android.media.ui.navigator.MediaPreviewStarter
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity
import com.m360.android.richtext.MediaViewerLauncher
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.toId

import javax.inject.Inject

import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaViewerLauncherImpl @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val mediaPreviewStarter: MediaPreviewStarter,
) : MediaViewerLauncher {

    override fun launchMediaViewerById(context: Context, id: String) {
        // A new scope per call, so the fetch is not tied to the caller's lifecycle.
        CoroutineScope(Dispatchers.main).launch {
            val result = mediaRepository.getMedia(id.toId(), Duration.ZERO)
            // Only a First result opens a preview; anything else is dropped silently.
            if (result is Either.First) showMedia(context, result.value as Media)
        }
    }

    override fun launchMediaViewerByUrl(context: Context, url: String) {
        context.startActivity(FullScreenImageViewerActivity.newUrlIntent(context, url))
    }

    private fun showMedia(context: Context, media: Media) {
        mediaPreviewStarter.startPreview(context, media)
    }
}
