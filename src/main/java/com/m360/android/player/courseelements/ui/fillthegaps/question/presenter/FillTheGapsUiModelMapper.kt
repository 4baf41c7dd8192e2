/*
 * Turns a fill-the-gaps question, the current answers and the edit flag into the Content model.
 * Description and linked media go through DescriptionAndMediaUiModelMapper.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.presenter

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract.UiModel
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

class FillTheGapsUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {

    /**
     * Submit also stays off for an empty answers list or while editing is locked. For example,
     * answers ["x", null] with canEditAnswer true give false.
     */
    fun map(question: CourseElement.Question.FillTheGaps, answers: List<String?>, canEditAnswer: Boolean) = UiModel.Content(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        htmlText = question.htmlText,
        answers = answers,
        canEditAnswer = canEditAnswer,
        // Every gap has to be filled before the answer can be sent.
        isSubmitEnabled = canEditAnswer && answers.isNotEmpty() && answers.none { it.isNullOrBlank() },
    )
}
