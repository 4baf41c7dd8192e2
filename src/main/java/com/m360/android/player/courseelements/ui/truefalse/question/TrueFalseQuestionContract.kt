/*
 * Describes the true/false question screen. The presenter pushes Loading, Error with a
 * placeholder, or Content. After start from CourseElementContract.Presenter, the view reports each
 * choice through onAnswerSelected. Content carries canEditAnswer, so the view can tell whether a
 * choice may still be made.
 */
package com.m360.android.player.courseelements.ui.truefalse.question

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface TrueFalseQuestionContract {

    sealed class UiModel {
        object Loading : UiModel()
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        /** answer is the learner's choice, null until one is made; a sent answer can't be changed. */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val answer: Boolean?,
            val canEditAnswer: Boolean,
        ) : UiModel()
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        fun onAnswerSelected(answer: Boolean)
    }
}
