/*
 * A FrameLayout that inflates `view_video_preview`, keeps a reference to its thumbnail ImageView
 * and draws a given `Image` into it through `showInto`.
 */
package com.m360.android.navigation.program.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.m360.android.R
import com.m360.mobile.util.ui.Image

/**
 * Program preview view. It represents a thumbnail of the program video.
 */
class VideoPreviewView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Assigned in `init`, which runs in every secondary constructor after its super call, so it is
     * set before any caller can reach `loadPreview`.
     */
    private val thumbnailView: ImageView

    init {
        inflate(context, R.layout.view_video_preview, this)

        thumbnailView = findViewById(R.id.thumbnailView)
    }

    fun loadPreview(image: Image) {
        image.showInto(thumbnailView)
    }
}
