/*
 * Builds the Content model from the question and the current order. Items follow the order list;
 * each keeps its question index, takes its text from that index, and gets a displayed number from
 * its position counted from 1. For example, order [2, 0, 1] puts the item at index 2 first, shown
 * as "1". canEditAnswer sets both the screen flag and each item's canBeMoved.
 */
package com.m360.android.player.courseelements.ui.order.question.presenter

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract.UiModel
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

class OrderQuestionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {

    fun map(question: CourseElement.Question.Order, order: List<Int>, canEditAnswer: Boolean) = UiModel.Content(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        items = order.mapIndexed { position, index ->
            UiModel.Content.Item(index, question.items[index], (position + 1).toString(), canBeMoved = canEditAnswer)
        },
        canEditAnswer = canEditAnswer,
    )
}
