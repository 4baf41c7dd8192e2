/*
 * Describes what a true/false correction shows: the question, an optional description and media,
 * and the learner's answer as drawable and color resource ids. The UiModel is also a
 * CorrectionContract.BodyUiModel, so it can be passed wherever one is expected. The View receives
 * it through setUiModel.
 */
package com.m360.android.player.courseelements.ui.truefalse.correction

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface TrueFalseCorrectionContract {

    /** userAnswer is the icon of the learner's answer, on a background telling whether it is right. */
    data class UiModel(
        val question: String,
        val descriptionAndMedia: QuestionDescriptionAndMedia?,
        @DrawableRes val userAnswer: Int,
        @ColorRes val userAnswerBackgroundColor: Int,
    ) : CorrectionContract.BodyUiModel

    interface View {
        fun setUiModel(uiModel: UiModel)
    }
}
