/*
 * Turns a true/false question, the learner's answer and the correction into the correction model.
 * The icon depends only on the answer given, true or false. The background depends on
 * QuestionChecker.checkTrueFalse: R.color.caribbeanGreen when it returns true,
 * R.color.sunsetOrange otherwise. For example, a true answer that the checker rejects gets the
 * true icon on the orange background.
 */
package com.m360.android.player.courseelements.ui.truefalse.correction.presenter

import com.m360.android.player.R
import com.m360.android.player.courseelements.core.interactor.QuestionChecker
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.truefalse.correction.TrueFalseCorrectionContract
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

class TrueFalseCorrectionUiModelMapper @Inject constructor(
    private val questionChecker: QuestionChecker,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {

    /**
     * Returns resource ids, not drawables or colors, which the caller must resolve.
     */
    fun getCorrectionUiModel(
        question: CourseElement.Question.TrueFalse,
        answer: Answer.Content.TrueFalse,
        correction: Correction.TrueFalse,
    ) = TrueFalseCorrectionContract.UiModel(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        userAnswer = if (answer.answer) R.drawable.ic_player_answer_true else R.drawable.ic_player_answer_false,
        userAnswerBackgroundColor = if (questionChecker.checkTrueFalse(answer, correction)) R.color.caribbeanGreen else R.color.sunsetOrange,
    )
}
