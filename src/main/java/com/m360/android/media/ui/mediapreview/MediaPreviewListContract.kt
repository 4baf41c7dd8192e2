/*
 * Pairs a View that only draws the media cards it is given with a Presenter that loads medias by
 * id and handles taps by position.
 */
package com.m360.android.media.ui.mediapreview

import com.m360.android.media.ui.mediapreview.model.MediaPreview

interface MediaPreviewListContract {

    interface View {
        fun setMediaPreviews(previews: List<MediaPreview>)
    }

    interface Presenter {
        fun start(mediaIds: List<String>)
        fun onMediaClicked(position: Int)
    }
}
