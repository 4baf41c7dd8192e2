/*
 * Declares what the question description dialog shows and the calls between it and its presenter.
 * start receives the parcelled description and media, and onOpenMedia follows a tap on the media
 * preview.
 */
package com.m360.android.player.courseelements.ui.decription

import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.richtext.RichText

interface QuestionDescriptionContract {

    /** mediaPreview is null while the media loads, and when there is none or it can't be read. */
    data class UiModel(
        val description: RichText?,
        val mediaPreview: MediaPreview?,
    )

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun start(descriptionAndMedia: QuestionDescriptionAndMedia)
        fun onOpenMedia()
    }
}
