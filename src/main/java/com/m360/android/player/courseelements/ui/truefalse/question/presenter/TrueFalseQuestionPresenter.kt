/*
 * Loads one true-or-false question for an attempt, shows it, and sends the learner's pick as the
 * answer as soon as a button is tapped. start builds the request and load fetches the element, and
 * every assignment to uiModel is pushed straight to the view, so the view sees Loading and then
 * Content or Error. onAnswerSelected only acts after a successful load, because it reads question,
 * which only load sets. After a send, success hands control to the navigator, and a failure offers
 * a retry that restores the content shown before the send.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.presenter

import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract
import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract.UiModel
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A true or false question: the learner's choice is sent as soon as it is made. */
internal class TrueFalseQuestionPresenter @Inject constructor(
    uiScope: CoroutineScope,
    private val view: TrueFalseQuestionContract.View,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val sendUserAnswer: SendUserAnswerInteractor,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val analytics: PlayerAnalytics,
) : TrueFalseQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * Delegates.observable runs its callback on every assignment, including one with an equal
     * value, but not for the initial value, which is why load assigns Loading again explicitly.
     */
    private var uiModel: UiModel by Delegates.observable(UiModel.Loading) { _, _, uiModel -> view.setUiModel(uiModel) }

    /**
     * Built in start and read by load and onAnswerSelected, so start must come first or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var request: GetCourseElementInteractor.Request
    /**
     * Set only by a successful load. The cast there throws ClassCastException if the fetched
     * element is another kind of question.
     */
    private lateinit var question: CourseElement.Question.TrueFalse

    override fun start(elementId: Id<CourseElement>, elementType: CourseElement.Type, courseId: Id<Course>, mode: CourseElementContract.Mode) {
        request = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
        load()
    }

    private fun load() {
        // Set again on every retry, so the loader replaces an error placeholder while the fetch
        // runs.
        uiModel = UiModel.Loading
        launch {
            uiModel = when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    // Kept in a field because onAnswerSelected needs its id and isPoll to build
                    // the answer later.
                    question = response.courseElement as CourseElement.Question.TrueFalse
                    response.attempt?.let { analytics.onPlayActivity(it, question) }
                    // answer is null when nothing is stored or the stored content isn't
                    // true-false, so neither button shows as selected. Editing needs an active
                    // mode, an attempt id and an answer not yet sent. For example, an inactive
                    // mode, or an attempt id of null, shows the stored answer read-only.
                    UiModel.Content(
                        question = question.question,
                        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
                        answer = (response.userAnswer?.content as? Answer.Content.TrueFalse)?.answer,
                        canEditAnswer = request.isActive && request.attemptId != null && response.userAnswer?.isSent != true,
                    )
                }
                is GetCourseElementInteractor.Response.Failure ->
                    UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { load() })
            }
        }
    }

    override fun onAnswerSelected(answer: Boolean) {
        // Taps while loading or on the error placeholder are ignored.
        val content = uiModel as? UiModel.Content ?: return
        // Without an attempt there is nowhere to send the answer, so the tap does nothing.
        val attemptId = request.attemptId ?: return
        if (!content.canEditAnswer) return
        // Locks the buttons and shows the pick before the network call. A second tap during the
        // send then stops at the canEditAnswer check above.
        uiModel = content.copy(answer = answer, canEditAnswer = false)
        launch {
            // The answer is built with isSent false and isCorrect null, from the question loaded
            // earlier.
            val userAnswer = Answer(question.id, Answer.Content.TrueFalse(answer), question.isPoll, isSent = false, isCorrect = null)
            // On failure, the retry restores the content captured before the send, whose
            // canEditAnswer is still true, so the learner can tap again. Nothing is resent
            // automatically.
            when (val response = sendUserAnswer.execute(userAnswer, attemptId)) {
                // On success the raw id of the question goes to the navigator, and the buttons
                // stay locked.
                SendUserAnswerInteractor.Response.Success -> navigator.onQuestionAnswered(question.id.raw)
                is SendUserAnswerInteractor.Response.Failure -> uiModel = UiModel.Error(
                    errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { uiModel = content }
                )
            }
        }
    }
}
