/*
 * Drives an assessment detail screen. start loads the assessment, publishes Loading and then
 * either Error or mapped content, and keeps the pass threshold and the content. Each onResult
 * overload shows Loading and sends a yes/no or score result. On success it emits a dismiss
 * navigation event and then logs analytics; on failure it republishes the stored content with an
 * error message. start must run before any onResult, because assessmentId is lateinit.
 */
package com.m360.mobile.validations.validations.ui.assessment

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.validations.analytics.OnAssessmentCorrectedEvent
import com.m360.mobile.validations.validations.core.interactor.GetAssessmentInteractor
import com.m360.mobile.validations.validations.core.interactor.SendValidationResultInteractor
import com.m360.mobile.validations.validations.ui.DismissDetailsNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AssessmentDetailPresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: AssessmentDetailUiModelMapper,
    private val interactor: GetAssessmentInteractor,
    private val sendInteractor: SendValidationResultInteractor,
    private val analytics: AnalyticsManager
) : CoroutineScope by uiScope {

    /**
     * Pass threshold for scored results. It stays 0 when the assessment has no scoreCondition, so
     * any score of 0 or more counts as correct.
     */
    private var assessmentCondition = 0
    private lateinit var assessmentId: String
    /**
     * Last successfully mapped content, kept so a send failure or a shown error can restore the
     * screen; it is null until a load succeeds.
     */
    private var content: AssessmentDetailUiModel.Content? = null

    private val _uiModel: MutableStateFlow<AssessmentDetailUiModel> = MutableStateFlow(AssessmentDetailUiModel.Loading)
    val uiModel: StateFlow<AssessmentDetailUiModel> = _uiModel

    /**
     * With no replay or buffer, emit waits for active collectors and the event is dropped if none
     * are collecting.
     */
    private val _navigation: MutableSharedFlow<DismissDetailsNavigation> = MutableSharedFlow()
    val navigation: SharedFlow<DismissDetailsNavigation> = _navigation

    fun start(assessmentId: String) {
        this.assessmentId = assessmentId
        _uiModel.value = AssessmentDetailUiModel.Loading
        launch {
            _uiModel.value = when (val response = interactor.execute(GetAssessmentInteractor.Request(assessmentId))) {
                is GetAssessmentInteractor.Response.Failure -> AssessmentDetailUiModel.Error
                is GetAssessmentInteractor.Response.Success -> {
                    response.assessment.scoreCondition?.let { assessmentCondition = it }
                    uiModelMapper.map(response).also { content = it }
                }
            }
        }
    }

    fun onResult(result: Boolean) {
        onResult(SendValidationResultInteractor.Request.AssessmentResult.YesNo(assessmentId, result)) {
            analytics.logEvent(OnAssessmentCorrectedEvent(assessmentId = assessmentId, isScored = false, isCorrect = result))
        }
    }

    fun onResult(score: Int) {
        // With scoreCondition 10, a score of 9 logs isCorrect false and 10 logs true; this only
        // changes the analytics flag, the raw score is what gets sent.
        val success = score >= assessmentCondition
        onResult(SendValidationResultInteractor.Request.AssessmentResult.Score(assessmentId, score)) {
            analytics.logEvent(OnAssessmentCorrectedEvent(assessmentId = assessmentId, isScored = true, isCorrect = success))
        }
    }

    private fun onResult(request: SendValidationResultInteractor.Request.AssessmentResult, onSuccess: (Unit) -> Unit) {
        _uiModel.value = AssessmentDetailUiModel.Loading
        launch {
            when (sendInteractor.execute(request)) {
                SendValidationResultInteractor.Response.Success -> {
                    // Analytics is logged only after this emit returns.
                    _navigation.emit(DismissDetailsNavigation)
                    onSuccess(Unit)
                }
                // If content is null because loading never succeeded, the Loading model stays
                // published.
                SendValidationResultInteractor.Response.Failure -> content?.let {
                    _uiModel.value = it.copy(errorMessage = Strings.get("corrections_send_result_error"))
                }
            }
        }
    }

    fun onErrorMessageShown() {
        // Clears the error by republishing the stored content; nothing happens when content is
        // null.
        content?.let { _uiModel.value = it.copy(errorMessage = null) }
    }

}
