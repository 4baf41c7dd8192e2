/*
 * Drives an area question, where the learner taps one point on an image. start builds the request
 * and loads the element. Three values are kept here: the question, the chosen point, and whether
 * the answer may still change. Each change goes through the mapper to the view. Each tap saves a
 * draft, and onSubmit sends the answer for the attempt, then hands off to the navigator. All
 * coroutines run in the injected UI scope.
 */
package com.m360.android.player.courseelements.ui.area.question.presenter

import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract.UiModel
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

internal class AreaQuestionPresenter @Inject constructor(
    private val view: AreaQuestionContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: AreaQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val saveUserAnswer: SaveUserAnswerInteractor,
    private val sendUserAnswer: SendUserAnswerInteractor,
    private val analytics: PlayerAnalytics,
) : AreaQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * Every assignment is pushed straight to the view. The initial Loading is not pushed until
     * something is assigned, which is why load sets it again.
     */
    private var uiModel: UiModel by Delegates.observable(UiModel.Loading) { _, _, uiModel -> view.setUiModel(uiModel) }

    /**
     * Set only by start and read by every later call, so start must run first.
     */
    private lateinit var request: GetCourseElementInteractor.Request
    private lateinit var question: CourseElement.Question.Area
    private var point: Answer.Content.Area.Point? = null
    /**
     * True only for an active mode with an attempt id whose answer isn't sent yet. It gates both
     * taps and submit.
     */
    private var canEditAnswer = false

    override fun start(elementId: Id<CourseElement>, elementType: CourseElement.Type, courseId: Id<Course>, mode: CourseElementContract.Mode) {
        request = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
        load()
    }

    private fun load() {
        uiModel = UiModel.Loading
        launch {
            when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    // The cast throws if the interactor returns another element type for this
                    // request.
                    question = response.courseElement as CourseElement.Question.Area
                    response.attempt?.let { analytics.onPlayActivity(it, question) }
                    point = (response.userAnswer?.content as? Answer.Content.Area)?.answer
                    // Example: an active mode with an attempt id and a saved but unsent answer
                    // gives true. A sent answer, a null attempt id or an inactive mode gives
                    // false.
                    canEditAnswer = request.isActive && request.attemptId != null && response.userAnswer?.isSent != true
                    showContent()
                }
                is GetCourseElementInteractor.Response.Failure ->
                    uiModel = UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { load() })
            }
        }
    }

    private fun showContent() {
        uiModel = uiModelMapper.map(question, point, canEditAnswer)
    }

    private fun answer(point: Answer.Content.Area.Point) =
        Answer(question.id, Answer.Content.Area(point), question.isPoll, isSent = false, isCorrect = null)

    override fun onAreaClicked(x: Float, y: Float) {
        // Ignored once submitted or in a read-only mode, so the point can't move.
        if (!canEditAnswer) return
        val point = Answer.Content.Area.Point(x, y)
        this.point = point
        showContent()
        // The screen shows the new point before the save finishes.
        launch { saveUserAnswer.execute(answer(point)) }
    }

    override fun onSubmit() {
        // With no attempt id or no chosen point there is nothing to send.
        val attemptId = request.attemptId ?: return
        val point = point ?: return
        if (!canEditAnswer) return
        // Locked before sending, so a second tap can't send twice. showContent then hides submit
        // and stops taps.
        canEditAnswer = false
        showContent()
        launch {
            when (val response = sendUserAnswer.execute(answer(point), attemptId)) {
                SendUserAnswerInteractor.Response.Success -> navigator.onQuestionAnswered(question.id.raw)
                is SendUserAnswerInteractor.Response.Failure -> {
                    // Unlocks so the learner can try again. The retry action only redraws the
                    // content with the same point.
                    canEditAnswer = true
                    uiModel = UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { showContent() })
                }
            }
        }
    }
}
