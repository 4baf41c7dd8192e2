/*
 * Drives a screen that lists each user's progress in one session. The model moves from Loading to
 * Content or Error through the uiModel state flow, and every change replaces the whole model.
 * start loads the data and onRefresh reloads it. Users can be toggled for a reminder, and sending
 * one emits a navigation event and then clears every selection. Work runs in the caller's scope,
 * so cancelling that scope stops any pending fetch. start must run first, because onRefresh and
 * onSendReminder read sessionId.
 */
package com.m360.mobile.dashboard.ui.userbreakdown.presenter

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.dashboard.analytics.OnSendReminderEvent
import com.m360.mobile.dashboard.analytics.Source
import com.m360.mobile.dashboard.core.entity.UserProgress
import com.m360.mobile.dashboard.core.interactor.GetUsersProgressInteractor
import com.m360.mobile.dashboard.navigation.SendReminderNavigation
import com.m360.mobile.dashboard.ui.userbreakdown.UserBreakdownUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UserBreakdownPresenter(
    uiScope: CoroutineScope,
    private val getUsersProgress: GetUsersProgressInteractor,
    private val userImageFactory: UserImageFactory,
    private val analytics: AnalyticsManager,
    private val errorUiModelMapper: ErrorUiModelMapper,
) : CoroutineScope by uiScope {

    /**
     * Set only by start; onRefresh or onSendReminder called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sessionId: String

    private val _uiModel: MutableStateFlow<UserBreakdownUiModel> = MutableStateFlow(
        UserBreakdownUiModel.Loading,
    )
    val uiModel: StateFlow<UserBreakdownUiModel> = _uiModel

    /**
     * With no replay or buffer, emit waits until each current collector takes the event, and an
     * event sent while nothing collects is dropped.
     */
    private val _navigation: MutableSharedFlow<SendReminderNavigation> = MutableSharedFlow()
    val navigation: SharedFlow<SendReminderNavigation> = _navigation

    fun start(sessionId: String) {
        this.sessionId = sessionId
        // Going back to Loading keeps a restart for another session from showing the old session's
        // rows while the new fetch runs.
        this._uiModel.value = UserBreakdownUiModel.Loading
        launch {
            this@UserBreakdownPresenter._uiModel.value = fetchUsersProgress(sessionId)
        }
    }

    fun onRefresh() {
        val currentUiModel = _uiModel.value
        // Only Content can show a refresh indicator; from Loading or Error the old state stays
        // until the fetch ends. The fresh Content also clears any reminder selections.
        if (currentUiModel is UserBreakdownUiModel.Content) {
            _uiModel.value = currentUiModel.copy(isRefreshing = true)
        }
        launch {
            _uiModel.value = fetchUsersProgress(sessionId = this@UserBreakdownPresenter.sessionId)
        }
    }

    fun onSelectForReminder(userId: Id<User>) {
        val currentUiModel = _uiModel.value
        if (currentUiModel !is UserBreakdownUiModel.Content) return

        // Toggles the flag, so two calls with the same id undo each other; an id that matches no
        // row leaves the list as it was.
        val usersProgress = currentUiModel.usersProgress.map { userProgress ->
            if (userProgress.id == userId) {
                userProgress.copy(isSelectedForReminder = !userProgress.isSelectedForReminder)
            } else {
                userProgress
            }
        }
        _uiModel.value = currentUiModel.copy(usersProgress = usersProgress)
    }

    fun onSendReminder() {
        val currentUiModel = _uiModel.value
        if (currentUiModel !is UserBreakdownUiModel.Content) return

        // The ids are taken before the selection is cleared below, so the event keeps them. If no
        // row is selected the list is empty, but the event is still sent.
        val userIds = currentUiModel.usersProgress
            .filter { userProgress -> userProgress.isSelectedForReminder }
            .map { userProgress -> userProgress.id.raw }
        analytics.logEvent(OnSendReminderEvent(Source.UserBreakdown, sessionId.toId()))
        launch {
            _navigation.emit(SendReminderNavigation(sessionId, userIds))
        }

        val usersProgress = currentUiModel.usersProgress.map { userProgress ->
            userProgress.copy(isSelectedForReminder = false)
        }
        _uiModel.value = currentUiModel.copy(usersProgress = usersProgress)
    }

    /**
     * Errors come back as a Failure response, not as exceptions, and are mapped to an Error model.
     */
    private suspend fun fetchUsersProgress(sessionId: String): UserBreakdownUiModel {
        val request = GetUsersProgressInteractor.Request(sessionId)
        return when (val response = getUsersProgress.execute(request)) {
            is GetUsersProgressInteractor.Response.Success -> mapContent(response)
            is GetUsersProgressInteractor.Response.Failure -> UserBreakdownUiModel.Error(
                errorUiModel = errorUiModelMapper.mapError(response.error),
            )
        }
    }

    /**
     * A null progress or score shows as 0.0. Names sort by plain character order, so "Zoe" comes
     * before "adam" because capitals sort first.
     */
    private fun mapContent(response: GetUsersProgressInteractor.Response.Success): UserBreakdownUiModel.Content {
        return UserBreakdownUiModel.Content(
            isRefreshing = false,
            usersProgress = response.usersProgress
                .map { userProgress ->
                    UserBreakdownUiModel.Content.UserProgress(
                        id = userProgress.id,
                        name = userProgress.name,
                        image = userImageFactory.getPortrait(userId = userProgress.id),
                        progress = userProgress.progress ?: 0.0,
                        score = userProgress.score ?: 0.0,
                        isSelectedForReminder = false,
                    )
                }
                .sortedBy { userProgress -> userProgress.name },
        )
    }
}
