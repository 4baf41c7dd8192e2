/*
 * Drives the correction screen for one question. start stores the element id and shows Loading,
 * then fetches the correction in the injected UI scope. It replaces the model with either the
 * mapped correction or an error placeholder, and the uiModel setter pushes every assignment
 * straight to the view. A successful fetch also sends an analytics event with the attempt's
 * progress, the question's position and the answer outcome. The error placeholder's refresh action
 * reruns start with the same id, and onNext hands that id to the navigator.
 */
package com.m360.android.player.correction.presenter

import com.m360.android.player.analytics.PlayerAnalyticsImpl
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.core.interactor.GetCorrectionInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CorrectionPresenter @Inject constructor(
    uiScope: CoroutineScope,
    private val view: CorrectionContract.View,
    private val uiModelMapper: CorrectionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCorrection: GetCorrectionInteractor,
    private val analytics: PlayerAnalyticsImpl
) : CorrectionContract.Presenter, CoroutineScope by uiScope {

    private var uiModel: CorrectionContract.UiModel = CorrectionContract.UiModel.Loading
        set(value) {
            field = value
            view.setUiModel(uiModel = value)
        }

    /**
     * Set only by start; calling onNext before start throws UninitializedPropertyAccessException.
     */
    private lateinit var courseElementId: String

    override fun start(courseElementId: String) {
        this.courseElementId = courseElementId

        uiModel = CorrectionContract.UiModel.Loading

        // Runs in uiScope through the CoroutineScope delegation, so the view update after execute
        // happens in that scope's context.
        launch {
            uiModel = when (val response = getCorrection.execute(courseElementId)) {
                is GetCorrectionInteractor.Response.Success -> {
                    // Logging runs before mapping, so the event is sent even if building the UI
                    // model later fails.
                    logCorrectionDisplay(response.attempt, response.courseElement, response.userAnswer)
                    uiModelMapper.getCorrectionUiModel(response.courseElement, response.userAnswer, response.correction)
                }
                is GetCorrectionInteractor.Response.Failure -> response.mapError()
            }
        }
    }

    override fun onNext() {
        navigator.onNext(courseElementId = courseElementId)
    }

    /**
     * Maps the failure's error to a string resource and level; the refresh lambda reads
     * courseElementId when invoked, which is the id from the latest start call.
     */
    private fun GetCorrectionInteractor.Response.Failure.mapError() = CorrectionContract.UiModel.Error(
        error = errorMapper.mapPlaceholder(
            errorStringRes = error.toStringRes(),
            errorLevel = error.errorLevel,
            navigator = navigator,
            refreshAction = { start(courseElementId) }
        )
    )

    private fun logCorrectionDisplay(
        attempt: PlayerAttempt,
        courseElement: CourseElement.Question,
        userAnswer: Answer
    ) {
        // activityPosition comes from indexOf, so it is -1 when the question is not among the
        // attempt's elements.
        analytics.onDisplayQuestionCorrection(
            activityType = courseElement.type,
            progress = attempt.progress,
            activityPosition = attempt.elements.indexOf(courseElement),
            attemptContext = attempt.context,
            success = computeAmplitudeSuccess(courseElement, userAnswer)
        )
    }

    private fun computeAmplitudeSuccess(
        courseElement: CourseElement.Question,
        userAnswer: Answer
    ): PlayerAnalyticsImpl.CorrectionDescriptionSuccess {
        // The poll check comes first, so a poll is reported as POLL whatever isCorrect holds.
        if (courseElement.isPoll) return PlayerAnalyticsImpl.CorrectionDescriptionSuccess.POLL
        // For a non-poll question, isCorrect false gives FALSE and true gives TRUE.
        return when (userAnswer.isCorrect) {
            true -> PlayerAnalyticsImpl.CorrectionDescriptionSuccess.TRUE
            false -> PlayerAnalyticsImpl.CorrectionDescriptionSuccess.FALSE
            // A null isCorrect means no verdict exists yet, reported as waiting for correction.
            null -> PlayerAnalyticsImpl.CorrectionDescriptionSuccess.WAITING_CORRECTION
        }
    }
}
