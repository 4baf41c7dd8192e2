/*
 * Loads one user's achievements summary into a StateFlow that starts at Loading. start launches a
 * coroutine in the injected scope. On success the summary mapper builds the model, and on failure
 * the error is turned into an ErrorUiModel and wrapped in the Error state here. There is no retry
 * entry point, and each start call runs a new fetch.
 */
package com.m360.mobile.achievements.ui.summary.presenter

import com.m360.mobile.achievements.core.interactor.GetAchievementsSummaryInteractor
import com.m360.mobile.achievements.ui.summary.mapper.AchievementsSummaryUiModelMapper
import com.m360.mobile.achievements.ui.summary.model.AchievementsSummaryUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AchievementsSummaryPresenter internal constructor(
    coroutineScope: CoroutineScope,
    private val mapper: AchievementsSummaryUiModelMapper,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val getAchievements: GetAchievementsSummaryInteractor,
) : CoroutineScope by coroutineScope {
    private val _uiModel = MutableStateFlow<AchievementsSummaryUiModel>(AchievementsSummaryUiModel.Loading)
    val uiModel: StateFlow<AchievementsSummaryUiModel> = _uiModel

    fun start(userId: String) {
        fetchAchievements(userId)
    }

    /**
     * The model is built in full before the single assignment, so collectors see exactly one final
     * state per fetch. Repeated start calls race each other, and the last one to finish wins.
     */
    private fun fetchAchievements(userId: String) = launch {
        val model = when (val response = getAchievements.execute(GetAchievementsSummaryInteractor.Request(userId))) {
            is GetAchievementsSummaryInteractor.Response.Success -> mapper.map(response.achievements)
            is GetAchievementsSummaryInteractor.Response.Failure ->
                AchievementsSummaryUiModel.Error(errorUiModelMapper.mapError(response.error))
        }
        _uiModel.value = model
    }
}
