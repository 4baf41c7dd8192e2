/*
 * Drives a session's stats screen. start stores the session id and loads SessionStats; afterwards,
 * toggling the card and paging the user list rebuild Content from the kept stats without fetching
 * again. The user list grows by pages of USERS_PAGE_SIZE, while the count and averages always
 * cover all users. start must precede onRetry and onUserClick, which read the lateinit sessionId.
 */
package com.m360.mobile.dashboard.ui.session.presenter

import com.m360.mobile.dashboard.core.entity.SessionStats
import com.m360.mobile.dashboard.core.interactor.GetSessionStatsInteractor
import com.m360.mobile.dashboard.navigation.SendReminderNavigation
import com.m360.mobile.dashboard.navigation.UserBreakdownNavigation
import com.m360.mobile.dashboard.ui.session.SessionStatsUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

private const val USERS_PAGE_SIZE = 20

class SessionStatsPresenter(
    uiScope: CoroutineScope,
    private val getSessionStats: GetSessionStatsInteractor,
    private val errorUiModelMapper: ErrorUiModelMapper,
) : CoroutineScope by uiScope {

    private lateinit var sessionId: String
    private var stats: SessionStats? = null
    /**
     * This starts at one page and is never reset, so a retry keeps showing the number of users
     * already reached.
     */
    private var shownUserCount = USERS_PAGE_SIZE
    private var isCardExpanded = false

    private val _uiModel = MutableStateFlow<SessionStatsUiModel>(SessionStatsUiModel.Loading)
    val uiModel: StateFlow<SessionStatsUiModel> = _uiModel

    private val _sendReminderNavigation = MutableSharedFlow<SendReminderNavigation>()
    val sendReminderNavigation: SharedFlow<SendReminderNavigation> = _sendReminderNavigation

    private val _userBreakdownNavigation = MutableSharedFlow<UserBreakdownNavigation>()
    val userBreakdownNavigation: SharedFlow<UserBreakdownNavigation> = _userBreakdownNavigation

    fun start(sessionId: String) {
        this.sessionId = sessionId
        load()
    }

    fun onRetry() = load()

    fun setExpandedCard() {
        // This toggles rather than sets, so each call flips the card.
        isCardExpanded = !isCardExpanded
        showContent()
    }

    fun onUserListEndOfPagination() {
        // For example, with 45 users the list shows 20, then 40, then 45; take caps at the list
        // size, so growing past it just shows every user.
        shownUserCount += USERS_PAGE_SIZE
        showContent()
    }

    fun onUserClick() {
        launch { _userBreakdownNavigation.emit(UserBreakdownNavigation(sessionId)) }
    }

    private fun load() {
        _uiModel.value = SessionStatsUiModel.Loading
        launch {
            when (val response = getSessionStats.execute(GetSessionStatsInteractor.Request(sessionId))) {
                is GetSessionStatsInteractor.Response.Success -> {
                    // The stats are kept so later toggles and pages can redraw without reloading.
                    stats = response.stats
                    showContent()
                }
                is GetSessionStatsInteractor.Response.Failure ->
                    _uiModel.value = SessionStatsUiModel.Error(errorUiModelMapper.mapError(response.error))
            }
        }
    }

    private fun showContent() {
        // Before the stats load, or after a failed first load, toggles and paging only update the
        // counters.
        val stats = stats ?: return
        _uiModel.value = SessionStatsUiModel.Content(
            learnerCount = stats.usersProgress.size,
            averageProgress = stats.averageProgress,
            averageScore = stats.averageScore,
            isCardExpanded = isCardExpanded,
            users = stats.usersProgress.take(shownUserCount),
        )
    }
}
