/*
 * Defines how a sheet course element's presenter and view talk to each other. The presenter pushes
 * one of three UiModel states to the view: loading, an error placeholder, or content. The view
 * sends media-open and next actions back to the presenter.
 */
package com.m360.android.player.courseelements.ui.sheet

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.richtext.RichText
import com.m360.mobile.util.ui.Image

interface SheetContract {

    sealed class UiModel {
        object Loading : UiModel()
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
        /**
         * Every field except isNextEnabled is nullable, so the view must handle content where any
         * of title, body, preview or image is absent.
         */
        data class Content(
            val title: String?,
            val content: RichText?,
            val mediaPreview: MediaPreview?,
            val mediaImage: Image?,
            val isNextEnabled: Boolean,
        ) : UiModel()
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        fun onOpenMedia()
        fun onNext()
    }
}
