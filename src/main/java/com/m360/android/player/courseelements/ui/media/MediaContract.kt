/*
 * Declares what a media element screen exchanges. The presenter pushes Loading, Error or Content
 * models to the view, and the view reports requests to open the media and to move on.
 */
package com.m360.android.player.courseelements.ui.media

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.mobile.util.ui.Image

/** A media element: an image shown whole, an embedded frame, or a preview that opens the media's viewer. */
interface MediaContract {

    sealed class UiModel {
        object Loading : UiModel()
        /**
         * Carries the placeholder to show, including any retry action built by the presenter.
         */
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        /** image for an image media, embedMediaFrame for an embedded one, else the preview alone. */
        data class Content(
            val title: String?,
            val mediaPreview: MediaPreview,
            val image: Image?,
            val embedMediaFrame: String?,
            val isNextEnabled: Boolean,
        ) : UiModel()
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
        /**
         * Asked by the presenter before opening the media viewer; while it returns false, open
         * requests are ignored.
         */
        fun isViewVisible(): Boolean
    }

    interface Presenter : CourseElementContract.Presenter {
        fun onOpenMedia()
        /**
         * Moves to the element after this one through the navigator.
         */
        fun onNext()
    }
}
