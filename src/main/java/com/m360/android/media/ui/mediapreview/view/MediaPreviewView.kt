/*
 * Inflates the view_media_preview layout into itself and keeps its five child views for
 * setMediaPreview to fill. setMediaPreview overwrites every part of the card from a single
 * MediaPreview, so calling it again with another preview redraws the whole card.
 */
package com.m360.android.media.ui.mediapreview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.android.media.ui.R
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.mobile.util.ui.setImage

/**
 * A media card: thumbnail, name and kind, with a loader while the media opens and the reason when
 * it could not be opened.
 */
class MediaPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val thumbnailView: ImageView
    private val titleView: TextView
    private val typeView: TextView
    private val loaderView: ProgressBar
    private val errorView: TextView

    init {
        orientation = VERTICAL
        // The children are merged straight into this LinearLayout, so the lookups below search
        // this view and throw during construction if an id is absent from the layout.
        LayoutInflater.from(context).inflate(R.layout.view_media_preview, this)
        thumbnailView = requireViewById<ImageView>(R.id.mediaPreviewThumbnail)
        titleView = requireViewById<TextView>(R.id.mediaPreviewTitle)
        typeView = requireViewById<TextView>(R.id.mediaPreviewType)
        loaderView = requireViewById<ProgressBar>(R.id.mediaPreviewLoader)
        errorView = requireViewById<TextView>(R.id.mediaPreviewError)
    }

    fun setMediaPreview(mediaPreview: MediaPreview) {
        thumbnailView.setImage(mediaPreview.thumbnail)
        titleView.text = mediaPreview.title
        typeView.text = mediaPreview.type
        loaderView.isVisible = mediaPreview.isLoading
        // A null error hides the text view, while any non-null error, even an empty one, shows it.
        errorView.isVisible = mediaPreview.error != null
        errorView.text = mediaPreview.error
    }
}
