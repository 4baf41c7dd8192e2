/*
 * Builds the screencast Content from the question and the learner's answer. The attachment is
 * mapped only when the answer exists, holds screencast content and that content has an attachment.
 * In every other case the attachment is null, and the view then shows its unavailable state.
 * Mapped attachments are marked not removable.
 */
package com.m360.android.player.courseelements.ui.screencast.question.presenter

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

internal class ScreencastQuestionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val attachmentUiModelMapper: AttachmentUiModelMapper,
) {

    fun map(question: CourseElement.Question.Screencast, userAnswer: Answer?) = UiModel.Content(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        attachment = (userAnswer?.content as? Answer.Content.Screencast)?.attachment
            ?.let { attachmentUiModelMapper.map(it, isRemovable = false) },
    )
}
