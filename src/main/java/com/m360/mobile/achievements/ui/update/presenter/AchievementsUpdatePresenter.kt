/*
 * Turns achievement subscription events into one current UI model that the view observes and
 * clears. start subscribes and maps each increment to a toast and each milestone to a popup. Each
 * dismiss call clears the state only if it holds its own kind, and stop unsubscribes.
 */
package com.m360.mobile.achievements.ui.update.presenter

import com.m360.mobile.achievements.core.interactor.SubscribeForAchievementsInteractor
import com.m360.mobile.achievements.ui.update.AchievementsUpdateUiModel
import com.m360.mobile.achievements.ui.update.popup.AchievementsPopupUiModelMapper
import com.m360.mobile.achievements.ui.update.toast.AchievementsToastUiModelMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class AchievementsUpdatePresenter (
    private val scope: CoroutineScope,
    private val toastMapper: AchievementsToastUiModelMapper,
    private val popupMapper: AchievementsPopupUiModelMapper,
    private val subscribeForAchievements: SubscribeForAchievementsInteractor,
) {
    private val _uiModel = MutableStateFlow<AchievementsUpdateUiModel?>(null)
    /**
     * As a StateFlow, it gives new collectors the latest value and does not re-emit a value equal
     * to the current one.
     */
    val uiModel: SharedFlow<AchievementsUpdateUiModel?> = _uiModel

    fun start() {
        scope.launch {
            subscribeForAchievements.subscribe { response ->
                scope.launch {
                    // A newer response replaces whatever is shown, so a popup can overwrite a
                    // toast before the toast is dismissed.
                    _uiModel.value = when (response) {
                        is SubscribeForAchievementsInteractor.Response.Increment -> toastMapper.map(response.achievement)
                        is SubscribeForAchievementsInteractor.Response.Milestone -> popupMapper.map(response.achievement, response.userName)
                    }
                }
            }
        }
    }

    fun onToastDismiss() {
        // The type check stops a late toast dismissal from clearing a popup that replaced it.
        if (_uiModel.value is AchievementsUpdateUiModel.ToastUiModel) {
            _uiModel.value = null
        }
    }

    fun onPopupDismiss() {
        if (_uiModel.value is AchievementsUpdateUiModel.PopupUiModel) {
            _uiModel.value = null
        }
    }

    fun stop() {
        subscribeForAchievements.unsubscribe()
    }
}
