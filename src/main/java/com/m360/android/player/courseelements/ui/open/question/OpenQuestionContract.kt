/*
 * Defines the screen states and the calls between an open question's view and its presenter. The
 * presenter pushes a whole UiModel each time its state changes, moving from Loading to Content,
 * Unavailable or Error. The view passes typing, file picking, the result of a pick, removals,
 * retries and the send button back to the presenter, which must be started first.
 */
package com.m360.android.player.courseelements.ui.open.question

import android.content.Intent
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

/** An open question: the learner answers with a text, files, or both, as the question asks. */
interface OpenQuestionContract {

    sealed class UiModel {
        object Loading : UiModel()

        /**
         * The flags are computed together, so isSendAnswerEnabled is false whenever canEditAnswer
         * is false.
         */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val answerText: String?,
            val authorImage: Image?,
            val answerAttachments: List<AttachmentUiModel>,
            val canEditAnswer: Boolean,
            val isSendAnswerEnabled: Boolean,
            val isTextInputEnabled: Boolean,
            val isFileUploadEnabled: Boolean,
        ) : UiModel()

        /** The question can't be answered here (in a challenge): it is shown, and its button moves on. */
        data class Unavailable(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
        ) : UiModel()

        /**
         * The placeholder arrives ready-built, with its retry action already attached.
         */
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }

    interface View {
        fun setUiModel(model: UiModel)
        /**
         * The flag tells a refusal that can no longer be asked again apart from one that can.
         */
        fun showPermissionDenied(isPermissionPermanentlyDenied: Boolean)
    }

    interface Presenter {
        /**
         * Must come before any other call, because it sets the request, course and mode that every
         * other method reads.
         */
        fun start(elementId: Id<CourseElement>, elementType: CourseElement.Type, courseId: Id<Course>, mode: CourseElementContract.Mode)
        fun onAnswerTextChanged(text: String)
        fun onAttachFile()
        fun onTakePhoto()
        fun onRecordVideo()
        /**
         * Hands the activity result to the picker, so it can deliver the file it started picking.
         */
        fun onAttachmentPickResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun onAttachmentRemove(attachmentId: String)
        fun onAttachmentUploadRetry(attachmentId: String)
        /**
         * Ignored unless the screen shows Unavailable, or shows Content with sending enabled.
         */
        fun onSendAnswer()
    }
}
