/*
 * Builds a multiple-choice question's Content model from the question, its display order, the
 * current selection and the edit state, with the instruction string picked by selection mode.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract.UiModel
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

/**
 * Choices follow shownOrder and keep their question index. For example, choices [a, b, c] with
 * shownOrder [2, 0, 1] and selected {0} give c(2), a(0, selected), b(1). Submit is enabled only
 * when editable and at least one choice is selected.
 */
class MultipleChoicesQuestionUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {

    /** shownOrder lists the choices' indexes in the order they are shown. */
    fun map(
        question: CourseElement.Question.MultipleChoices,
        shownOrder: List<Int>,
        selected: Set<Int>,
        canEditAnswer: Boolean,
    ) = UiModel.Content(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        instruction = resourcesRepository.getString(
            if (question.isSingleSelection) R.string.player_multiple_choices_single else R.string.player_multiple_choices_several
        ),
        choices = shownOrder.map { UiModel.Choice(it, question.choices[it], it in selected) },
        canEditAnswer = canEditAnswer,
        isSubmitEnabled = canEditAnswer && selected.isNotEmpty(),
    )
}
