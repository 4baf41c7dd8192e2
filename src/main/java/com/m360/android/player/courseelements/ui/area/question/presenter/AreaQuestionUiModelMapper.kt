/*
 * Builds the Content state of an area question from the question, the learner's point and whether
 * the answer may change. The image pairs the question's image with its media content from the
 * repository. It draws the point in one fixed colour and carries no corrections.
 */
package com.m360.android.player.courseelements.ui.area.question.presenter

import android.graphics.PointF
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.AreaImage
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.area.image.MediaAreaImage
import com.m360.android.player.courseelements.ui.area.image.toMedia
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.boundary.MediaContentRepository
import javax.inject.Inject

class AreaQuestionUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val mediaContentRepository: MediaContentRepository,
) {

    /**
     * Submit is enabled only when editing is allowed and a point exists. Example: with
     * canEditAnswer true and no point it is false, and it turns true after the first tap.
     */
    fun map(question: CourseElement.Question.Area, point: Answer.Content.Area.Point?, canEditAnswer: Boolean) = UiModel.Content(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        image = AreaImage(
            image = MediaAreaImage(question.image, mediaContentRepository.getMediaContent(question.image.toMedia())),
            answer = point?.let { AreaImage.Answer(PointF(it.x, it.y), resourcesRepository.getColor(R.color.blueSky)) },
            corrections = emptyList(),
        ),
        canEditAnswer = canEditAnswer,
        isSubmitEnabled = canEditAnswer && point != null,
    )
}
