/*
 * Defines the screencast question screen's contract. The presenter pushes Loading, Error or
 * Content, and the view reports the next tap through onNext after start. Content holds the
 * question, an optional description and media, and the sent recording as an attachment, which is
 * null when there is none.
 */
package com.m360.android.player.courseelements.ui.screencast.question

import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

/** A screen recording is answered from a computer: the app shows the question and any recording sent. */
interface ScreencastQuestionContract {

    sealed class UiModel {
        object Loading : UiModel()
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val attachment: AttachmentUiModel?,
        ) : UiModel()
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        fun onNext()
    }
}
