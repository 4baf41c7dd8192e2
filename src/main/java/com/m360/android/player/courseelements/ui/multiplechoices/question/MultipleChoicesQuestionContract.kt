/*
 * Declares the exchange for a multiple-choice question screen. The presenter pushes Loading, Error
 * or Content models, and the view reports choice taps by each choice's question index and asks to
 * submit.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface MultipleChoicesQuestionContract {

    sealed class UiModel {
        object Loading : UiModel()
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        /**
         * canEditAnswer enables the choices and shows submit; isSubmitEnabled additionally needs
         * at least one choice selected.
         */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val instruction: String,
            val choices: List<Choice>,
            val canEditAnswer: Boolean,
            val isSubmitEnabled: Boolean,
        ) : UiModel()

        /** index is the choice's place in the question, whatever place it is shown at. */
        data class Choice(val index: Int, val text: String, val isSelected: Boolean)
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        /**
         * Takes Choice.index, the place in the question, not the row's position on screen.
         */
        fun onChoiceClicked(index: Int)
        fun onSubmit()
    }
}
