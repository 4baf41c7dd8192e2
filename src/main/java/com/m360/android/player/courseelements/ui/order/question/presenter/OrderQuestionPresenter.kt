/*
 * Runs the order question screen. start builds the fetch request and loads the element, and the
 * presenter then keeps the question, the learner's current order of item indexes and whether the
 * answer may still change. Every write to uiModel reaches the view at once, so each state change
 * is a single assignment. Reorders replace the stored order only while editing is allowed, and
 * submit sends that order once. start must come before any other call, because request and
 * question are lateinit.
 */
package com.m360.android.player.courseelements.ui.order.question.presenter

import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract.UiModel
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

internal class OrderQuestionPresenter @Inject constructor(
    private val view: OrderQuestionContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: OrderQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val sendUserAnswer: SendUserAnswerInteractor,
    private val analytics: PlayerAnalytics,
) : OrderQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * The observer runs on every assignment, even of an equal value. The initial Loading is never
     * pushed, which is why load assigns it again.
     */
    private var uiModel: UiModel by Delegates.observable(UiModel.Loading) { _, _, uiModel -> view.setUiModel(uiModel) }

    private lateinit var request: GetCourseElementInteractor.Request
    private lateinit var question: CourseElement.Question.Order
    private var order: List<Int> = emptyList()
    private var canEditAnswer = false

    override fun start(elementId: Id<CourseElement>, elementType: CourseElement.Type, courseId: Id<Course>, mode: CourseElementContract.Mode) {
        request = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
        load()
    }

    private fun load() {
        uiModel = UiModel.Loading
        launch {
            // On failure the error's retry action runs load again, restarting from Loading.
            when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    question = response.courseElement as CourseElement.Question.Order
                    response.attempt?.let { analytics.onPlayActivity(it, question) }
                    // Items start shuffled, unless the learner already ordered them.
                    order = (response.userAnswer?.content as? Answer.Content.Order)?.answer
                        ?: question.items.indices.shuffled()
                    // Editing needs an active mode, an attempt to send to, and no answer already
                    // sent. A missing answer counts as not sent, so a first visit during an active
                    // attempt is editable.
                    canEditAnswer = request.isActive && request.attemptId != null && response.userAnswer?.isSent != true
                    showContent()
                }
                is GetCourseElementInteractor.Response.Failure ->
                    uiModel = UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { load() })
            }
        }
    }

    private fun showContent() {
        uiModel = uiModelMapper.map(question, order, canEditAnswer)
    }

    override fun onItemsMoved(order: List<Int>) {
        // Ignored once editing is off, so a drag that ends after submit, or on a sent answer,
        // leaves the order unchanged.
        if (canEditAnswer) this.order = order
    }

    override fun onSubmit() {
        // Without an attempt there is nothing to send the answer to, so the tap does nothing.
        val attemptId = request.attemptId ?: return
        if (!canEditAnswer) return
        // Editing is turned off before the send, so a second tap cannot send twice. showContent
        // then redraws the items as fixed.
        canEditAnswer = false
        showContent()
        launch {
            val answer = Answer(question.id, Answer.Content.Order(order), question.isPoll, isSent = false, isCorrect = null)
            when (val response = sendUserAnswer.execute(answer, attemptId)) {
                SendUserAnswerInteractor.Response.Success -> navigator.onQuestionAnswered(question.id.raw)
                is SendUserAnswerInteractor.Response.Failure -> {
                    // On failure editing comes back. The error's retry only redraws the content
                    // with the kept order and does not resend, so the learner must submit again.
                    canEditAnswer = true
                    uiModel = UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { showContent() })
                }
            }
        }
    }
}
