/*
 * Contract between the video pitch screen and its presenter. It lists the states the screen can
 * draw, the one-off feedback it must show, and the learner actions it forwards. The presenter
 * sends whole UiModel values through setUiModel. showAttachmentError and showPermissionDenied are
 * signals apart from that state, so they don't change or replace the current model.
 */
package com.m360.android.player.courseelements.ui.videopitch.question

import android.content.Intent
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

/** A video pitch: the learner records (or picks) one video, which is uploaded and then sent as the answer. */
interface VideoPitchQuestionContract {

    /**
     * Sealed, so a when over a model covers every state without an else branch.
     */
    sealed class UiModel {
        object Loading : UiModel()

        /**
         * The mapper sets the answer's layout from the stored answer (an answer that can be edited
         * can be sent, and no more video can be recorded once one is attached); the presenter then
         * sets what an upload running or failed changes, and the error of a refused recording.
         */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val isUploadNowButtonVisible: Boolean,
            val isPlayButtonCentered: Boolean,
            val attachmentUiModel: AttachmentUiModel?,
            val isAttachmentRemovable: Boolean,
            val canEditAnswer: Boolean = isAttachmentRemovable,
            val isSendAnswerAvailable: Boolean = isUploadNowButtonVisible,
            val isRecordButtonsAvailable: Boolean = canEditAnswer && attachmentUiModel == null,
            val recordError: String? = null,
        ) : UiModel()

        /** The course doesn't let open questions be answered here: the question is shown, and its button moves on. */
        data class Unavailable(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
        ) : UiModel()

        /**
         * Holds a placeholder whose retry action the presenter supplies, either reloading the
         * element or restoring editing after a failed send.
         */
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
        /**
         * Called when a picked or recorded file fails validation. Nothing is uploaded and the
         * current model stays as it is.
         */
        fun showAttachmentError()
        /**
         * shouldShowSettingsButton is the picker's permanently flag from a denied permission.
         */
        fun showPermissionDenied(shouldShowSettingsButton: Boolean)
    }

    interface Presenter : CourseElementContract.Presenter {
        fun onRecordVideo()
        fun onAttachVideo()
        /**
         * The raw activity result is passed straight through to the attachment picker.
         */
        fun onAttachmentPickResult(attachmentRequestCode: Int, attachmentResultCode: Int, attachmentIntent: Intent?)
        fun onAttachmentRemoved()
        fun onAttachmentRetry()
        /**
         * In the Unavailable state this only moves to the next element, without sending anything.
         */
        fun onSendAnswer()
    }
}
