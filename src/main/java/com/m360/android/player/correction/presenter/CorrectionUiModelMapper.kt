/*
 * Builds the correction screen model for one answered question. A poll flag and the answer's
 * correctness pick the message, score color and background, and the explanation is mapped to a
 * description-and-media model. The body comes from the question-type mapper chosen by the
 * correction's subtype, or for an Other correction by the answer's content type. Each per-type
 * mapper is injected as a Provider and fetched with get() only inside the branch that uses it. The
 * question and the answer content are cast to the matching subtype, so a question or answer that
 * disagrees with the correction throws ClassCastException.
 */
package com.m360.android.player.correction.presenter

import com.m360.android.player.R
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.MockCorrectionUiModel
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter.OpenEndedCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject
import javax.inject.Provider

/**
 * Only the description mapper is injected directly, because every call needs it for the
 * explanation. The type-specific mappers are resolved lazily, one per call, depending on the
 * branch taken.
 */
class CorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val trueFalseCorrectionUiModelMapper: Provider<TrueFalseCorrectionUiModelMapper>,
    private val multipleChoicesCorrectionUiModelMapper: Provider<MultipleChoicesCorrectionUiModelMapper>,
    private val fillTheGapsCorrectionUiModelMapper: Provider<FillTheGapsCorrectionUiModelMapper>,
    private val orderCorrectionUiModelMapper: Provider<OrderCorrectionUiModelMapper>,
    private val areaCorrectionUiModelMapper: Provider<AreaCorrectionUiModelMapper>,
    private val openEndedCorrectionUiModelMapper: Provider<OpenEndedCorrectionUiModelMapper>,
    private val linkerCorrectionUiModelMapper: Provider<LinkerCorrectionUiModelMapper>,
) {

	/**
	 * Always returns Content, even for ungraded answers, and computes the header fields before the
	 * body. Any cast failure raised while building the body propagates out of this call.
	 */
	fun getCorrectionUiModel(
		question: CourseElement.Question,
		userAnswer: Answer,
		correction: Correction,
	): CorrectionContract.UiModel {

		// The Triple is destructured in the fixed order message, score color, background, so its
		// entries must stay in that order in every branch.
		val (messageRes, scoreColorRes, backgroundRes) =
			when {
				// Poll is checked first, so a poll question shows the neutral "learn more" style
				// even when isCorrect holds a value. For example, a poll with isCorrect = true
				// still gets alabaster and the neutral background.
				question.isPoll ->
					Triple(
						R.string.learn_more,
						R.color.alabaster,
						R.drawable.bg_correction_neutral,
					)

				// A null isCorrect stands for an answer that is not yet graded, such as an open
				// answer awaiting review. It gets the neutral waiting message.
				userAnswer.isCorrect == null ->
					Triple(
						R.string.waiting_correction,
						R.color.alabaster,
						R.drawable.bg_correction_neutral,
					)

				// Because null is handled above, the else branch below is reached only when
				// isCorrect is false.
				userAnswer.isCorrect == true ->
					Triple(
						R.string.correct_answer,
						R.color.caribbeanGreen,
						R.drawable.bg_correction_correct,
					)

				else ->
					Triple(
						R.string.wrong_answer,
						R.color.sunsetOrange,
						R.drawable.bg_correction_wrong,
					)
			}

		return CorrectionContract.UiModel.Content(
			messageRes = messageRes,
			explanation = descriptionAndMediaUiModelMapper.map(correction.explanation),
			scoreColorRes = scoreColorRes,
			backgroundRes = backgroundRes,
			body = getBodyUiModel(question, userAnswer, correction),
		)
	}

	/**
	 * The correction's runtime subtype alone selects the branch. The question and the answer
	 * content are then cast blindly to that subtype's counterparts.
	 */
	private fun getBodyUiModel(
		question: CourseElement.Question,
		userAnswer: Answer,
		correction: Correction,
	): CorrectionContract.BodyUiModel =
		when {
			correction is Correction.TrueFalse ->
				trueFalseCorrectionUiModelMapper
					.get()
					.getCorrectionUiModel(
						question = question as CourseElement.Question.TrueFalse,
						answer = userAnswer.content as Answer.Content.TrueFalse,
						correction = correction,
					)

			correction is Correction.MultipleChoices ->
				multipleChoicesCorrectionUiModelMapper
					.get()
					.getCorrectionUiModel(
						question = question as CourseElement.Question.MultipleChoices,
						answer = userAnswer.content as Answer.Content.MultipleChoices,
						correction = correction,
					)

			correction is Correction.FillTheGaps ->
				fillTheGapsCorrectionUiModelMapper
					.get()
					.getCorrectionUiModel(
						question = question as CourseElement.Question.FillTheGaps,
						answer = userAnswer.content as Answer.Content.FillTheGaps,
						correction = correction,
					)

			correction is Correction.Order ->
				orderCorrectionUiModelMapper
					.get()
					.getCorrectionUiModel(
						question = question as CourseElement.Question.Order,
						answer = userAnswer.content as Answer.Content.Order,
						correction = correction,
					)

			correction is Correction.Linker ->
				linkerCorrectionUiModelMapper
					.get()
					.getCorrectionUiModel(
						question = question as CourseElement.Question.Linker,
						answer = userAnswer.content as Answer.Content.Linker,
						correction = correction,
					)

			// The area mapper takes its answer under the parameter name userAnswer instead of
			// answer.
			correction is Correction.Area ->
				areaCorrectionUiModelMapper
					.get()
					.getCorrectionUiModel(
						question = question as CourseElement.Question.Area,
						userAnswer = userAnswer.content as Answer.Content.Area,
						correction = correction,
					)

			// Other carries no type-specific correction data, so the branch is chosen by the
			// answer content. Multiple choices is then mapped without a correction argument. The
			// open-ended kinds pass isCorrect through, and Open also passes the poll flag.
			correction is Correction.Other -> {
				// Any other content type, and any correction subtype not listed above, falls
				// through to MockCorrectionUiModel.
				when (userAnswer.content) {
					is Answer.Content.MultipleChoices ->
						multipleChoicesCorrectionUiModelMapper
							.get()
							.getCorrectionUiModel(
								question = question as CourseElement.Question.MultipleChoices,
								answer = userAnswer.content as Answer.Content.MultipleChoices,
							)

					is Answer.Content.VideoPitch ->
						openEndedCorrectionUiModelMapper
							.get()
							.getCorrectionUiModel(
								question =
									question
										as CourseElement.Question.VideoPitch,
								answer =
									userAnswer.content as
										Answer.Content.VideoPitch,
								isCorrect = userAnswer.isCorrect,
							)

					is Answer.Content.Screencast ->
						openEndedCorrectionUiModelMapper
							.get()
							.getCorrectionUiModel(
								question =
									question
										as CourseElement.Question.Screencast,
								answer =
									userAnswer.content as
										Answer.Content.Screencast,
								isCorrect = userAnswer.isCorrect,
							)

					is Answer.Content.Open ->
						openEndedCorrectionUiModelMapper
							.get()
							.getCorrectionUiModel(
								question = question as CourseElement.Question.Open,
								answer = userAnswer.content as Answer.Content.Open,
								isCorrect = userAnswer.isCorrect,
								isPoll = question.isPoll,
							)

					else -> MockCorrectionUiModel()
				}
			}

			else -> MockCorrectionUiModel()
		}
}
