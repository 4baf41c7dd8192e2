/*
 * Builds the video pitch question screen model from a course element, the learner's answer and two
 * flags. When open questions can be answered, it produces Content with the description and media
 * model, plus a preview model if the answer holds a video pitch attachment. Otherwise it produces
 * Unavailable, which carries only the question and the description and media model.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.presenter

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

internal class VideoPitchQuestionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val attachmentUiModelMapper: AttachmentUiModelMapper,
) {

    fun map(
        courseElement: CourseElement.Question.VideoPitch,
        userAnswer: Answer?,
        canEditAnswer: Boolean,
        answerOpenQuestions: Boolean,
    ): VideoPitchQuestionContract.UiModel =
        if (answerOpenQuestions) {
            val descriptionAndMediaUiModel = descriptionAndMediaUiModelMapper.map(
                description = courseElement.description,
                linkedMediaId = courseElement.linkedMediaId,
            )
            // A missing answer and an answer of another content type both give a null attachment,
            // so neither shows an attachment.
            val answerContent = userAnswer?.content as? Answer.Content.VideoPitch
            val attachment = answerContent?.attachment
            // canEditAnswer also decides whether the attachment preview offers removal.
            val attachmentUiModel = attachment?.let { attachmentUiModelMapper.map(it, canEditAnswer) }
            // Example: an attachment with canEditAnswer true shows the upload-now button and an
            // off-centre play button. No attachment gives a centred play button and no upload
            // button.
            VideoPitchQuestionContract.UiModel.Content(
                question = courseElement.question,
                descriptionAndMediaUiModel,
                isUploadNowButtonVisible = attachment != null && canEditAnswer,
                isPlayButtonCentered = attachment == null,
                attachmentUiModel = attachmentUiModel,
                isAttachmentRemovable = canEditAnswer,
            )
        } else {
            val descriptionAndMediaUiModel = descriptionAndMediaUiModelMapper.map(
                description = courseElement.description,
                linkedMediaId = courseElement.linkedMediaId,
            )
            VideoPitchQuestionContract.UiModel.Unavailable(
                courseElement.question,
                descriptionAndMediaUiModel,
            )
        }
}
