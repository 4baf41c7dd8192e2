/*
 * Loads the training history into a state flow of screen models and turns user taps into one-off
 * navigation events on a shared flow. Each start launches a coroutine in the injected scope that
 * queries the interactor once and sends success or failure through the mapper; refresh simply
 * repeats it.
 */
package com.m360.mobile.history.ui

import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.history.core.interactor.GetTrainingHistoryInteractor
import com.m360.mobile.util.toId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class HistoryPresenter(
    scope: CoroutineScope,
    private val getHistory: GetTrainingHistoryInteractor,
    private val uiModelMapper: HistoryUiModelMapper
) : CoroutineScope by scope {
    /**
     * Starts as Loading and is never reset to it, so on refresh the previous model stays visible
     * until the new response is mapped.
     */
    private val _uiModel = MutableStateFlow<HistoryUiModel>(HistoryUiModel.Loading)
    val uiModel: StateFlow<HistoryUiModel> = _uiModel

    /**
     * No replay or buffer, so events emitted while nothing collects are lost.
     */
    private val _navigation = MutableSharedFlow<HistoryNavigation>()
    val navigation: SharedFlow<HistoryNavigation> = _navigation

    fun start(): Job = launch {
        when (val response = getHistory.get()) {
            is GetTrainingHistoryInteractor.Response.Success -> _uiModel.value = uiModelMapper.map(response)
            is GetTrainingHistoryInteractor.Response.Failure -> _uiModel.value = uiModelMapper.map(response)
        }
    }

    fun onRefresh(): Job = start()

    fun onTrainingSelected(trainingId: TrainingId) {
        // The when has no else branch, so a new TrainingType value will not compile here until it
        // is mapped.
        val navigation: HistoryNavigation = when (trainingId.type) {
            TrainingType.COURSE -> HistoryNavigation.Course(trainingId.id.toId())
            TrainingType.PROGRAM -> HistoryNavigation.ProgramSession(trainingId.id)
            TrainingType.PATH -> HistoryNavigation.Path(trainingId.id.toId())
        }
        launch { _navigation.emit(navigation) }
    }

    fun onEmptyActionSelected() {
        launch { _navigation.emit(HistoryNavigation.Catalog) }
    }
}
