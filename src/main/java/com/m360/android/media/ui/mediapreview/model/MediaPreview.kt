package com.m360.android.media.ui.mediapreview.model

import com.m360.mobile.util.ui.Image

/**
 * A media shown as a card: its thumbnail, name and kind; while it opens it shows a loader, and
 * when it could not be opened, why.
 */
data class MediaPreview(
    val title: String,
    val type: String,
    val thumbnail: Image,
    val isLoading: Boolean = false,
    val error: String? = null,
)
