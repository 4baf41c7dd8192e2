/*
 * Builds the linker correction model by walking the question's first column. For each position, it
 * reads the learner's linked index and the correct index at the same position.
 */
package com.m360.android.player.courseelements.ui.linker.correction

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

class LinkerCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {

    /** The answer and the correction give, for each item of the first column, the index of the second column's item linked to it. */
    fun getCorrectionUiModel(
        question: CourseElement.Question.Linker,
        answer: Answer.Content.Linker,
        correction: Correction.Linker,
    ) = LinkerCorrectionUiModel(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        links = question.items.first.mapIndexed { index, item ->
            val linkedIndex = answer.answer.getOrNull(index)
            // A link is right only when something is linked and it equals the correction. For
            // example, answer [2, 0] and correction [2, 1] make item 0 right and item 1 wrong. A
            // missing answer entry gives a null linkedItem and counts as wrong.
            LinkerCorrectionUiModel.Link(
                item = item,
                linkedItem = linkedIndex?.let { question.items.second.getOrNull(it) },
                isRight = linkedIndex != null && linkedIndex == correction.correction.getOrNull(index),
            )
        },
    )
}
