/*
 * Turns a multiple-choice question, the learner's answer and an optional correction into the
 * correction model, with one Choice per question choice in the question's own order.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.multiplechoices.correction.MultipleChoicesCorrectionContract
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

/**
 * Choice i is selected when i is in the answer's list and right when i is in the correction's
 * list. For example, choices [a, b, c] with answer [0, 2] and correction [2] give: a selected and
 * not right, b neither, c selected and right.
 */
class MultipleChoicesCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {

    /** Without a correction (a poll) no choice is marked right or wrong. */
    fun getCorrectionUiModel(
        question: CourseElement.Question.MultipleChoices,
        answer: Answer.Content.MultipleChoices,
        correction: Correction.MultipleChoices? = null,
    ) = MultipleChoicesCorrectionContract.UiModel(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        choices = question.choices.mapIndexed { index, text ->
            MultipleChoicesCorrectionContract.UiModel.Choice(
                text = text,
                isSelected = index in answer.answer,
                isRight = correction?.let { index in it.correction },
            )
        },
    )
}
