/*
 * Builds the UI model for the correction screen of an area question, where the learner picked a
 * point on an image. getCorrectionUiModel puts together three things: the question text, the
 * description and media model, and an AreaImage. The AreaImage itself has three parts: the image
 * paired with its media content, the learner's point colored by the QuestionChecker verdict, and
 * one rectangle per correct zone. The mapper keeps no state, and colors are read through
 * ResourcesRepository on each call.
 */
package com.m360.android.player.courseelements.ui.area.correction.presenter

import android.graphics.PointF
import android.graphics.RectF
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.AreaImage
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.interactor.QuestionChecker
import com.m360.android.player.courseelements.ui.area.correction.AreaCorrectionContract
import com.m360.android.player.courseelements.ui.area.image.MediaAreaImage
import com.m360.android.player.courseelements.ui.area.image.toMedia
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.boundary.MediaContentRepository
import javax.inject.Inject

class AreaCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val questionChecker: QuestionChecker,
    private val mediaContentRepository: MediaContentRepository,
    private val resourcesRepository: ResourcesRepository,
) {

    /**
     * Everything is rebuilt from the arguments on every call, so calling it twice with the same
     * input gives equal models but new PointF and RectF objects.
     */
    fun getCorrectionUiModel(
        question: CourseElement.Question.Area,
        userAnswer: Answer.Content.Area,
        correction: Correction.Area,
    ): AreaCorrectionContract.UiModel {
        return AreaCorrectionContract.UiModel(
            question = question.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
            image = AreaImage(
                image = mapAreaImage(question),
                answer = mapAnswer(userAnswer, correction),
                corrections = mapCorrections(correction.correction)
            )
        )
    }

    /**
     * The image is converted to a Media with toMedia, and that Media is used to ask the repository
     * for its content. The image and its content are then paired into a MediaAreaImage, which does
     * the actual loading later, in showInto.
     */
    private fun mapAreaImage(question: CourseElement.Question.Area): AreaImage.Image {
        val apiImage = question.image
        return MediaAreaImage(
            image = apiImage,
            mediaContent = mediaContentRepository.getMediaContent(apiImage.toMedia())
        )
    }

    /**
     * Both branches put the marker at the same point. Only the color differs: blueSky when
     * checkArea accepts the answer, sunsetOrange otherwise.
     */
    private fun mapAnswer(answer: Answer.Content.Area, correction: Correction.Area): AreaImage.Answer {
        return if (questionChecker.checkArea(answer, correction)) AreaImage.Answer(
            PointF(answer.answer.x, answer.answer.y),
            resourcesRepository.getColor(R.color.blueSky)
        ) else AreaImage.Answer(
            PointF(answer.answer.x, answer.answer.y),
            resourcesRepository.getColor(R.color.sunsetOrange)
        )
    }

    /**
     * The color is looked up once and shared by every rectangle, and an empty list gives no
     * rectangles. RectF takes left, top, right, bottom, so a rect from (10, 20) to (50, 60) draws
     * a 40 by 40 box.
     */
    private fun mapCorrections(correction: List<Correction.Area.Rect>): List<AreaImage.Correction> {
        val color = resourcesRepository.getColor(R.color.caribbeanGreen)
        return correction
            .map { correctionArea ->
                AreaImage.Correction(
                    rect = RectF(correctionArea.startX, correctionArea.startY, correctionArea.endX, correctionArea.endY),
                    color = color
                )
            }
    }
}
