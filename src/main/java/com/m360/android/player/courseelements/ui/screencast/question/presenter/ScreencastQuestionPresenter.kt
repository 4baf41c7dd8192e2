/*
 * Loads a screencast question and turns it into a model for the view. The learner cannot answer
 * here, only move on. start stores the request and calls load, and onNext reads the element id
 * from that request, so start must run first. Each assignment to uiModel is pushed straight to the
 * view.
 */
package com.m360.android.player.courseelements.ui.screencast.question.presenter

import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScreencastQuestionPresenter @Inject constructor(
    private val view: ScreencastQuestionContract.View,
    uiScope: CoroutineScope,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val uiModelMapper: ScreencastQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val analytics: PlayerAnalytics,
) : ScreencastQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * The initial Loading is never pushed, since the observer runs only on assignment; that is why
     * load assigns it again.
     */
    private var uiModel: UiModel by Delegates.observable(UiModel.Loading) { _, _, uiModel -> view.setUiModel(uiModel) }

    private lateinit var request: GetCourseElementInteractor.Request

    override fun start(elementId: Id<CourseElement>, elementType: CourseElement.Type, courseId: Id<Course>, mode: CourseElementContract.Mode) {
        request = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
        load()
    }

    private fun load() {
        uiModel = UiModel.Loading
        launch {
            // Both branches yield a model, so the screen leaves Loading with a single assignment.
            // A failure's retry runs load again from Loading.
            uiModel = when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    // A fetched element of another type fails this cast with a ClassCastException.
                    val question = response.courseElement as CourseElement.Question.Screencast
                    // Analytics are told only when the response includes an attempt.
                    response.attempt?.let { analytics.onPlayActivity(it, question) }
                    uiModelMapper.map(question, response.userAnswer)
                }
                is GetCourseElementInteractor.Response.Failure ->
                    UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { load() })
            }
        }
    }

    override fun onNext() {
        navigator.onNext(request.elementId.raw)
    }
}
