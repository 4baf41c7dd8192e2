/*
 * Builds an order question's correction by comparing the learner's sequence with the correct one,
 * position by position.
 */
package com.m360.android.player.courseelements.ui.order.correction.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.interactor.QuestionChecker
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.order.correction.OrderCorrectionContract
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

class OrderCorrectionUiModelMapper @Inject constructor(
    private val questionChecker: QuestionChecker,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val resourcesRepository: ResourcesRepository,
) {

    /**
     * The answer lists item indexes in the learner's order; an item is right where the correction
     * puts it at that same position.
     */
    fun getCorrectionUiModel(
        question: CourseElement.Question.Order,
        answer: Answer.Content.Order,
        correction: Correction.Order,
    ): OrderCorrectionContract.UiModel {
        // Each correction entry sits at its item's index and holds that item's target index.
        // Sorting the item indexes by target gives the item expected at each position. Example:
        // targets [2, 0, 1] give rightOrder [1, 2, 0], so item 1 belongs first.
        val rightOrder = correction.correction.indices.sortedBy { correction.correction[it].index }
        // Positions are shown from 1. An index outside the items gives an empty label, and a
        // position beyond the correction is never right. Example with rightOrder [1, 2, 0]: the
        // answer [1, 0, 2] marks only the first row right.
        return OrderCorrectionContract.UiModel(
            question = question.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
            items = answer.answer.mapIndexed { position, itemIndex ->
                OrderCorrectionContract.UiModel.Item(
                    position = resourcesRepository.getString(R.string.player_order_position, position + 1),
                    label = question.items.getOrElse(itemIndex) { "" },
                    isRight = rightOrder.getOrNull(position) == itemIndex,
                )
            },
        )
    }
}
