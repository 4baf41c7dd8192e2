/*
 * Drives a correction detail screen through two flows: uiModel for the screen state and navigation
 * for one-shot dismiss events. start publishes Loading, loads the correction, then publishes
 * either a mapped error or mapped content, keeping the submission id, question type and content
 * when the load succeeds. onResult sends the true or false verdict using those kept ids. It then
 * either emits a dismiss and logs analytics, or restores the kept content with an error message,
 * which onErrorMessageShown later clears. onResult relies on a successful start having finished
 * first.
 */
package com.m360.mobile.validations.validations.ui.correction

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.validations.analytics.OnResponseCorrectedEvent
import com.m360.mobile.validations.validations.core.interactor.GetCorrectionInteractor
import com.m360.mobile.validations.validations.core.interactor.SendValidationResultInteractor
import com.m360.mobile.validations.validations.ui.DismissDetailsNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CorrectionDetailPresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: CorrectionDetailUiModelMapper,
    private val interactor: GetCorrectionInteractor,
    private val sendInteractor: SendValidationResultInteractor,
    private val analytics: AnalyticsManager,
) : CoroutineScope by uiScope {
    private val _uiModel: MutableStateFlow<CorrectionDetailUiModel> = MutableStateFlow(
        CorrectionDetailUiModel.Loading,
    )
    val uiModel: StateFlow<CorrectionDetailUiModel> = _uiModel

    /**
     * With no replay, a dismiss emitted while nothing collects is dropped.
     */
    private val _navigation = MutableSharedFlow<DismissDetailsNavigation>()
    val navigation: SharedFlow<DismissDetailsNavigation> = _navigation

    private lateinit var correctionId: String
    /**
     * Set only by a successful load, and it is lateinit, so onResult reading it before that load
     * throws.
     */
    private lateinit var submissionId: String
    private var questionType: String? = null
    /**
     * Last loaded content, kept so a failed send or a dismissed error can go back to it.
     */
    private var content: CorrectionDetailUiModel.Content? = null

    fun start(correctionId: String) {
        this.correctionId = correctionId
        _uiModel.value = CorrectionDetailUiModel.Loading
        launch {
            _uiModel.value = when (val response = interactor.execute(GetCorrectionInteractor.Request(correctionId))) {
                is GetCorrectionInteractor.Response.Failure -> uiModelMapper.map(response.error)
                is GetCorrectionInteractor.Response.Success -> {
                    submissionId = response.submission.id
                    questionType = response.correction.questionType
                    uiModelMapper.map(response).also { content = it }
                }
            }
        }
    }

    fun onResult(result: Boolean) {
        _uiModel.value = CorrectionDetailUiModel.Loading
        launch {
            when (
                sendInteractor.execute(
                    SendValidationResultInteractor.Request.CorrectionResult(
                        correctionId,
                        submissionId,
                        result,
                    ),
                )
            ) {
                SendValidationResultInteractor.Response.Success -> {
                    _navigation.emit(DismissDetailsNavigation)
                    analytics.logEvent(OnResponseCorrectedEvent(correctionId, questionType.orEmpty(), result))
                }

                // content is assigned in the same branch as submissionId, which the request above
                // already read, so it is set here.
                SendValidationResultInteractor.Response.Failure -> _uiModel.value = content!!.copy(
                    errorMessage = Strings["corrections_send_result_error"],
                )
            }
        }
    }

    /**
     * Does nothing before content has loaded.
     */
    fun onErrorMessageShown() {
        content?.let { _uiModel.value = it.copy(errorMessage = null) }
    }
}
