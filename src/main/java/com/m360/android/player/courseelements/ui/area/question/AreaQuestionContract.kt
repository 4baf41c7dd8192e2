/*
 * Defines the states of an area question screen and the calls between its view and presenter. The
 * presenter pushes Loading, Error or Content to the view, and the view reports taps on the image
 * and on the submit button.
 */
package com.m360.android.player.courseelements.ui.area.question

import com.m360.android.design.AreaImage
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface AreaQuestionContract {

    /**
     * Loading and Error take the whole screen; only Content carries the question and the image.
     */
    sealed class UiModel {
        object Loading : UiModel()
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        /** The image carries the point the learner tapped, if any. */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val image: AreaImage,
            val canEditAnswer: Boolean,
            val isSubmitEnabled: Boolean,
        ) : UiModel()
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        /** x and y are in the image's pixels. */
        fun onAreaClicked(x: Float, y: Float)
        fun onSubmit()
    }
}
