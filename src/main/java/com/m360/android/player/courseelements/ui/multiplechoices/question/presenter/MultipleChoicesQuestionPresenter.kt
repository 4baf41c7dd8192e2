/*
 * Drives a multiple-choice question. start builds the request, and load fetches the question, any
 * saved answer and the attempt state, then draws the content. Each tap edits the selected set,
 * redraws and saves a draft. Submit locks editing, sends the answer, then either reports the
 * question answered or shows an error and unlocks. The question, the shown order and the selection
 * live here and are rebuilt into a model on every change.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.presenter

import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MultipleChoicesQuestionPresenter @Inject constructor(
    private val view: MultipleChoicesQuestionContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: MultipleChoicesQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val saveUserAnswer: SaveUserAnswerInteractor,
    private val sendUserAnswer: SendUserAnswerInteractor,
    private val analytics: PlayerAnalytics,
) : MultipleChoicesQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * Assignments reach the view; the initial Loading does not, so load assigns it again.
     */
    private var uiModel: UiModel by Delegates.observable(UiModel.Loading) { _, _, uiModel -> view.setUiModel(uiModel) }

    private lateinit var request: GetCourseElementInteractor.Request
    private lateinit var question: CourseElement.Question.MultipleChoices
    /**
     * Indexes of the question's choices in display order, fixed after each load.
     */
    private var shownOrder: List<Int> = emptyList()
    /**
     * Question indexes of the chosen choices.
     */
    private var selected: Set<Int> = emptySet()
    private var canEditAnswer = false

    override fun start(elementId: Id<CourseElement>, elementType: CourseElement.Type, courseId: Id<Course>, mode: CourseElementContract.Mode) {
        // Reused by every load and by onSubmit for the attempt id.
        request = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
        load()
    }

    private fun load() {
        uiModel = UiModel.Loading
        launch {
            when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    // The element is taken to be a multiple-choice question; any other type makes
                    // this cast throw.
                    question = response.courseElement as CourseElement.Question.MultipleChoices
                    response.attempt?.let { analytics.onPlayActivity(it, question) }
                    // The shown order is drawn once, so the choices don't move while answering.
                    shownOrder = question.choices.indices.toList().let { if (question.shouldChoicesBeRandomized) it.shuffled() else it }
                    // Restores a saved answer if it is a multiple-choice one; otherwise nothing
                    // starts selected.
                    selected = (response.userAnswer?.content as? Answer.Content.MultipleChoices)?.answer?.toSet().orEmpty()
                    // Editable only in an active attempt whose answer is not yet sent. For
                    // example, an active attempt with a draft answer is editable, while a sent
                    // answer or no attempt id is read-only.
                    canEditAnswer = request.isActive && request.attemptId != null && response.userAnswer?.isSent != true
                    showContent()
                }
                is GetCourseElementInteractor.Response.Failure ->
                    uiModel = UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { load() })
            }
        }
    }

    private fun showContent() {
        uiModel = uiModelMapper.map(question, shownOrder, selected, canEditAnswer)
    }

    /**
     * Sorted so the saved list follows question order. The answer is always marked unsent, with
     * correctness left unknown.
     */
    private fun answer() = Answer(question.id, Answer.Content.MultipleChoices(selected.sorted()), question.isPoll, isSent = false, isCorrect = null)

    override fun onChoiceClicked(index: Int) {
        // Taps are ignored while read-only or while a submit is in flight.
        if (!canEditAnswer) return
        // Tapping a selected choice removes it. With {1} selected, tapping 3 gives {3} for single
        // selection and {1, 3} otherwise, and tapping 1 gives {}.
        selected = when {
            index in selected -> selected - index
            question.isSingleSelection -> setOf(index)
            else -> selected + index
        }
        showContent()
        // Each change is saved as a draft in its own coroutine, without waiting for the result.
        launch { saveUserAnswer.execute(answer()) }
    }

    override fun onSubmit() {
        // Without an attempt there is nothing to submit to.
        val attemptId = request.attemptId ?: return
        if (!canEditAnswer || selected.isEmpty()) return
        // Locked before sending, so repeat taps on submit or on choices do nothing until the
        // result arrives.
        canEditAnswer = false
        showContent()
        launch {
            when (val response = sendUserAnswer.execute(answer(), attemptId)) {
                // The navigator receives the question's raw id.
                SendUserAnswerInteractor.Response.Success -> navigator.onQuestionAnswered(question.id.raw)
                is SendUserAnswerInteractor.Response.Failure -> {
                    // Unlocks editing so the learner can change the answer and submit again.
                    canEditAnswer = true
                    // The placeholder's action only redraws the content with the kept selection;
                    // it does not resend.
                    uiModel = UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { showContent() })
                }
            }
        }
    }
}
