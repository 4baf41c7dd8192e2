/*
 * Holds the model and view interface that show a learner's answer to open, video pitch and
 * screencast questions inside a correction screen. OpenEndedCorrectionUiModelMapper fills the
 * model, and the view draws it.
 */
package com.m360.android.player.courseelements.ui.openendedquestioncorrection

import com.m360.android.design.AttachmentUiModel
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface OpenEndedCorrectionContract {

    /**
     * What the learner sent to an open-ended question (text, recordings, files), and its grade:
     * isCorrect is null until a trainer grades it, and for a poll.
     */
    data class UiModel(
        val question: String,
        val descriptionAndMedia: QuestionDescriptionAndMedia?,
        val answer: String?,
        val attachments: List<AttachmentUiModel>,
        val isCorrect: Boolean?,
    ) : CorrectionContract.BodyUiModel

    interface View {
        /**
         * Receives the whole body at once, and each call replaces what was drawn before.
         */
        fun setUiModel(uiModel: UiModel)
    }
}
