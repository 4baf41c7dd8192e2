/*
 * Describes the correction body of a multiple-choice question. The model joins the question text,
 * its optional description and media, and per-choice flags, and the view only receives it.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.correction

import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface MultipleChoicesCorrectionContract {

    /**
     * Each choice, whether the learner picked it and whether it is a right one (null for a poll,
     * which has no right choices).
     */
    data class UiModel(
        val question: String,
        val descriptionAndMedia: QuestionDescriptionAndMedia?,
        val choices: List<Choice>,
    ) : CorrectionContract.BodyUiModel {
        /**
         * Listed in the question's own order. isSelected and isRight together decide how the view
         * marks each choice.
         */
        data class Choice(val text: String, val isSelected: Boolean, val isRight: Boolean?)
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
    }
}
