/*
 * Declares a fill-the-gaps correction body for the shared correction flow and the view that draws
 * it. answers and isGapRight run gap by gap, and an answer entry may be null.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.correction

import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface FillTheGapsCorrectionContract {

    /** The question's text with the learner's answer in each gap, and whether each gap is right. */
    data class UiModel(
        val question: String,
        val descriptionAndMedia: QuestionDescriptionAndMedia?,
        val htmlText: String,
        val answers: List<String?>,
        val isGapRight: List<Boolean>,
    ) : CorrectionContract.BodyUiModel

    interface View {
        fun setUiModel(uiModel: UiModel)
    }
}
