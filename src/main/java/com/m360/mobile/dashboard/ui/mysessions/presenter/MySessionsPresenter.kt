/*
 * Drives the session list screen. start loads sessions through GetMySessionsInteractor into a
 * StateFlow UI model, and keeps the loaded list so later reminder taps can look up a session's
 * learners. Navigation requests are emitted on SharedFlows from coroutines launched in the
 * presenter's own scope. Each session becomes a card with an end-date urgency and a
 * learners-to-revive summary.
 */
package com.m360.mobile.dashboard.ui.mysessions.presenter

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.dashboard.analytics.OnSendReminderEvent
import com.m360.mobile.dashboard.analytics.Source
import com.m360.mobile.dashboard.core.entity.MySession
import com.m360.mobile.dashboard.core.entity.Session
import com.m360.mobile.dashboard.core.interactor.GetMySessionsInteractor
import com.m360.mobile.dashboard.navigation.SendReminderNavigation
import com.m360.mobile.dashboard.navigation.SessionStatsNavigation
import com.m360.mobile.dashboard.ui.EndDate
import com.m360.mobile.dashboard.ui.LearnersToRevive
import com.m360.mobile.dashboard.ui.mysessions.model.MySessionsUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatShortDate
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MySessionsPresenter(
    uiScope: CoroutineScope,
    private val getMySessions: GetMySessionsInteractor,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val analytics: AnalyticsManager,
) : CoroutineScope by uiScope {

    /**
     * This is filled only on a successful fetch; until then, onSendReminder finds nothing and
     * returns silently.
     */
    private var mySessions: List<MySession> = emptyList()

    private val _uiModel = MutableStateFlow<MySessionsUiModel>(MySessionsUiModel.Loading)
    val uiModel: StateFlow<MySessionsUiModel> = _uiModel

    /**
     * A default MutableSharedFlow has no replay, so a navigation emitted while nothing collects is
     * dropped rather than delivered later; the same holds for the reminder flow.
     */
    private val _sessionStatsNavigation = MutableSharedFlow<SessionStatsNavigation>()
    val sessionStatsNavigation: SharedFlow<SessionStatsNavigation> = _sessionStatsNavigation

    private val _sendReminderNavigation = MutableSharedFlow<SendReminderNavigation>()
    val sendReminderNavigation: SharedFlow<SendReminderNavigation> = _sendReminderNavigation

    fun start() {
        // Resetting to Loading first means a restart shows loading again until the new result
        // replaces it.
        _uiModel.value = MySessionsUiModel.Loading
        launch { _uiModel.value = fetchSessions() }
    }

    fun onSeeMore(sessionId: Id<Session>) {
        launch { _sessionStatsNavigation.emit(SessionStatsNavigation(sessionId.raw)) }
    }

    fun onSendReminder(sessionId: Id<Session>) {
        // The cached session supplies learnerIdsToRevive; an unknown id logs nothing and navigates
        // nowhere.
        val session = mySessions.firstOrNull { it.session.id == sessionId } ?: return
        // The event is logged synchronously, before the navigation coroutine is launched.
        analytics.logEvent(OnSendReminderEvent(Source.MySessions, sessionId))
        launch { _sendReminderNavigation.emit(SendReminderNavigation(sessionId.raw, session.learnerIdsToRevive)) }
    }

    private suspend fun fetchSessions(): MySessionsUiModel = when (val response = getMySessions.execute()) {
        is GetMySessionsInteractor.Response.Failure -> MySessionsUiModel.Error(errorUiModelMapper.mapError(response.error))
        is GetMySessionsInteractor.Response.Success -> {
            // mySessions is updated before branching, so an empty response also clears the cached
            // list.
            mySessions = response.mySessions
            if (mySessions.isEmpty()) {
                MySessionsUiModel.Empty
            } else {
                MySessionsUiModel.Content(sessions = mySessions.map { it.toUiModel() }, isRefreshing = false)
            }
        }
    }

    private fun MySession.toUiModel() = MySessionsUiModel.Content.Session(
        id = session.id,
        title = session.name,
        endDate = session.endDate.toEndDate(),
        learnersToRevive = LearnersToRevive(
            userIds = learnerIdsToRevive,
            highlight = learnerIdsToRevive.size.toString(),
            message = Strings.get("dashboard_learners_to_revive", learnerIdsToRevive.size),
            percentage = if (learnerCount > 0) learnerIdsToRevive.size.toFloat() / learnerCount else 0f,
            canSendReminder = learnerIdsToRevive.isNotEmpty(),
        ),
    )

    private fun Timestamp.toEndDate(): EndDate {
        // remaining is negative once the end date has passed, which still counts as High.
        val remaining = this - Timestamp.now()
        return EndDate(
            message = Strings.format("dashboard_session_end_date", formatShortDate()),
            urgency = when {
                // For example, 2 days left is High, 5 is Medium and 10 is Low; exactly 3 days is
                // still High and exactly 7 is still Medium.
                remaining <= 3.days -> EndDate.Urgency.High
                remaining <= 7.days -> EndDate.Urgency.Medium
                else -> EndDate.Urgency.Low
            },
        )
    }
}
