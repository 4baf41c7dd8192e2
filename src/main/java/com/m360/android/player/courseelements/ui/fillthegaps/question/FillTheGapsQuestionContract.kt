/*
 * Declares the contract between a fill-the-gaps question's presenter and its view. The presenter
 * pushes one UiModel at a time (Loading, Error or Content) to the View. The view reports edited
 * answers and submit clicks through onAnswersChanged and onSubmit, after the inherited start has
 * begun loading.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface FillTheGapsQuestionContract {

    sealed class UiModel {
        object Loading : UiModel()
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        /** answers holds the text of each gap, in order (null or blank while the gap is empty). */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val htmlText: String,
            val answers: List<String?>,
            val canEditAnswer: Boolean,
            val isSubmitEnabled: Boolean,
        ) : UiModel()
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        /**
         * Receives the whole list, one entry per gap, replacing the previous answers.
         */
        fun onAnswersChanged(answers: List<String?>)
        fun onSubmit()
    }
}
