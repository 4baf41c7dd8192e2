/*
 * Drives the achievements list screen. start stores the user id and launches a fetch, and the
 * interactor's response is mapped into a content or error model that replaces the Loading state in
 * uiModel. onTryAgainClick repeats the fetch with the stored id, so start must run before it.
 * Clicking an achievement logs analytics first and then emits a navigation event.
 */
package com.m360.mobile.achievements.ui.list.presenter

import com.m360.mobile.achievements.core.boundary.AchievementsAnalytics
import com.m360.mobile.achievements.core.interactor.GetAchievementsInteractor
import com.m360.mobile.achievements.ui.list.mapper.AchievementsUiModelMapper
import com.m360.mobile.achievements.ui.list.model.AchievementUiModel
import com.m360.mobile.achievements.ui.list.model.AchievementsNavigation
import com.m360.mobile.achievements.ui.list.model.AchievementsUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AchievementsPresenter internal constructor(
    coroutineScope: CoroutineScope,
    private val mapper: AchievementsUiModelMapper,
    private val getAchievements: GetAchievementsInteractor,
    private val analytics: AchievementsAnalytics,
) : CoroutineScope by coroutineScope {

    /**
     * Only start sets this. Calling onTryAgainClick before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String

    private val _uiModel = MutableStateFlow<AchievementsUiModel>(AchievementsUiModel.Loading)
    val uiModel: StateFlow<AchievementsUiModel> = _uiModel

    /**
     * There is no replay, so an event emitted while nothing collects is lost. When there are
     * collectors, emit suspends until each one has received it.
     */
    private val _navigation = MutableSharedFlow<AchievementsNavigation>()
    val navigation: SharedFlow<AchievementsNavigation> = _navigation

    fun start(userId: String) {
        this.userId = userId
        fetchAchievements(userId)
    }

    fun onTryAgainClick() = fetchAchievements(userId)

    fun onAchievementClicked(achievement: AchievementUiModel) = launch {
        analytics.onAchievementClicked(
            achievement.type,
            achievement.scoreToEarn,
        )
        _navigation.emit(AchievementsNavigation)
    }

    /**
     * Each call launches a separate coroutine in the delegated scope, and earlier fetches are not
     * cancelled, so whichever finishes last sets uiModel. The state is not reset to Loading, so a
     * retry keeps the previous model on screen until the response arrives.
     */
    private fun fetchAchievements(userId: String) = launch {
        _uiModel.value = when (val response = getAchievements.execute(GetAchievementsInteractor.Request(userId))) {
            is GetAchievementsInteractor.Response.Success -> mapper.map(response.achievements)
            is GetAchievementsInteractor.Response.Failure -> mapper.mapError(response.error)
        }
    }
}
