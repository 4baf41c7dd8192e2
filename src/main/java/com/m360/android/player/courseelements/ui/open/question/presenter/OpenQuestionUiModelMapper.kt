/*
 * Builds the open question's screen models from the presenter's state: the question with its
 * description and media, the author's portrait, one row per attachment, and the flags for text
 * input, file upload, removal and sending. The presenter calls mapContent after every change, and
 * mapUnavailable when the question can't be answered.
 */
package com.m360.android.player.courseelements.ui.open.question.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract.UiModel
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import javax.inject.Inject

class OpenQuestionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val attachmentUiModelMapper: AttachmentUiModelMapper,
    private val userImageFactory: UserImageFactory,
    private val resourcesRepository: ResourcesRepository,
) {

    /** An attachment of the answer, with its upload's progress while it runs, or its failure. */
    data class AnswerAttachment(val attachment: Attachment, val progress: Int? = null, val isFailed: Boolean = false)

    /**
     * The answer can be sent once it holds a text or a file (as the question's mode allows) and
     * no upload is running or failed.
     */
    fun mapContent(
        question: CourseElement.Question.Open,
        answerText: String?,
        attachments: List<AnswerAttachment>,
        authorId: Id<User>?,
        canEditAnswer: Boolean,
    ): UiModel.Content {
        /**
         * openMode picks the inputs: MEDIAS turns text off, TEXT turns files off, and any other
         * mode allows both.
         */
        val isTextInputEnabled = question.openMode != CourseElement.Question.Open.OpenMode.MEDIAS
        val isFileUploadEnabled = question.openMode != CourseElement.Question.Open.OpenMode.TEXT
        /**
         * An answer counts only in an input the mode allows, and blank text never counts. Example:
         * in TEXT mode with two files and blank text, hasAnswer is false.
         */
        val hasAnswer = (isTextInputEnabled && !answerText.isNullOrBlank()) || (isFileUploadEnabled && attachments.isNotEmpty())
        /**
         * Example: text typed, answer editable, one file at progress 40, so sending stays disabled
         * until that file ends. A row at progress 0 or a failed row blocks it the same way.
         */
        return UiModel.Content(
            question = question.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
            answerText = answerText,
            authorImage = authorId?.let(userImageFactory::getPortrait),
            answerAttachments = attachments.map {
                // Rows are removable exactly when the answer is editable, so a sent or sending
                // answer keeps its files. Only failed rows get the localized upload error.
                attachmentUiModelMapper.map(
                    attachment = it.attachment,
                    progress = it.progress,
                    uploadError = if (it.isFailed) resourcesRepository.getString(R.string.attachment_upload_error) else null,
                    isRemovable = canEditAnswer,
                )
            },
            canEditAnswer = canEditAnswer,
            isSendAnswerEnabled = canEditAnswer && hasAnswer && attachments.none { it.progress != null || it.isFailed },
            isTextInputEnabled = isTextInputEnabled,
            isFileUploadEnabled = isFileUploadEnabled,
        )
    }

    /**
     * Reads only the question and its description, never any answer state.
     */
    fun mapUnavailable(question: CourseElement.Question.Open) = UiModel.Unavailable(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
    )
}
