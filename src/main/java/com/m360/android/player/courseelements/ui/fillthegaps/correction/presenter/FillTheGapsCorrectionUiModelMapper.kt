/*
 * Builds a fill-the-gaps correction from the question, the learner's answer and the correction.
 * QuestionChecker decides whether each gap is right.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter

import com.m360.android.player.courseelements.core.interactor.QuestionChecker
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.fillthegaps.correction.FillTheGapsCorrectionContract
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

class FillTheGapsCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val questionChecker: QuestionChecker,
) {

    /**
     * isGapRight follows the correction's gaps, not the answer's. Example: with three corrected
     * gaps and two answers, the third gap is checked against null, while answers still holds only
     * two entries.
     */
    fun getCorrectionUiModel(
        question: CourseElement.Question.FillTheGaps,
        answer: Answer.Content.FillTheGaps,
        correction: Correction.FillTheGaps,
    ) = FillTheGapsCorrectionContract.UiModel(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        htmlText = question.htmlText,
        answers = answer.answer,
        isGapRight = correction.correction.mapIndexed { index, gap ->
            questionChecker.isGapRight(gap, answer.answer.getOrNull(index))
        },
    )
}
