/*
 * Runs the "my sessions" screen: the activity gets a presenter held in a ViewModel, starts it and
 * renders its uiModel flow as Compose state. MySessionsView picks a loading, empty, error or
 * content view from the current model. ContentView lists the sessions in a pull-to-refresh column.
 * Each row turns a session model into texts and values for the SessionView overload. User actions
 * go back to the presenter as callbacks, and the presenter's two navigation flows drive the stats
 * and send-reminder navigators. A preview composable feeds a fixed two-session model through
 * remembered state.
 */
package com.m360.android.dashboard.ui.mysessions.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.m360.android.dashboard.R
import com.m360.android.dashboard.navigation.ActivitySendReminderNavigator
import com.m360.android.dashboard.navigation.ActivitySessionStatsNavigator
import com.m360.android.dashboard.ui.toAnnotatedString
import com.m360.android.design.compose.M360TopBar
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.placeholder.PlaceholderView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.dashboard.ui.EndDate
import com.m360.mobile.dashboard.ui.LearnersToRevive
import com.m360.mobile.dashboard.ui.mysessions.model.MySessionsUiModel
import com.m360.mobile.dashboard.ui.mysessions.presenter.MySessionsPresenter
import com.m360.mobile.util.Id
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Being a KoinComponent lets the presenter factory below call get, passing the ViewModel scope as
 * its parameter.
 */
class MySessionsActivity : FragmentActivity(), KoinComponent {

    /**
     * Built during construction with the activity itself; stats navigations reach it only as a
     * session id.
     */
    private val sessionStatsNavigator = ActivitySessionStatsNavigator(this)
    /**
     * supportFragmentManager is read during field initialization; each send-reminder navigation is
     * handed to it whole.
     */
    private val sendReminderNavigator = ActivitySendReminderNavigator(supportFragmentManager)

    // Presenter is kept in a ViewModel; navigation flows are collected while the activity is bound
    private val presenter: MySessionsPresenter by presenterInViewModel(
        createPresenter = { scope -> get<MySessionsPresenter> { parametersOf(scope) } },
        startPresenter = { start() },
        bindNavigations = listOf(
            {
                // collect suspends until the flow ends or its coroutine is cancelled; only the
                // session id of each emission is used.
                sessionStatsNavigation.collect { navigation ->
                    sessionStatsNavigator.navigateToSessionStats(navigation.sessionId)
                }
            },

            {
                // Unlike the stats binding, the complete navigation object goes to the navigator.
                sendReminderNavigation.collect { navigation ->
                    sendReminderNavigator.navigate(navigation)
                }
            }
        )
    )

    /**
     * setContent runs on every creation of the activity; all displayed state comes from the
     * presenter's uiModel flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                // Refresh and retry load the sessions again, and back simply finishes.
                // See-more and send-reminder pass only the session id to the presenter. Its
                // navigation flows then reach the navigators through the bindings above.
                MySessionsView(
                    presenter.uiModel.collectAsState(),
                    onRefresh = { presenter.start() },
                    onRestart = { presenter.start() },
                    onBack = { finish() },
                    onSeeMore = { presenter.onSeeMore(it.id) },
                    onSendReminder = { presenter.onSendReminder(it.id) },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras, so callers need only a context to open the screen.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, MySessionsActivity::class.java)
    }
}

/**
 * Renders MySessionsView with a fixed Content model and no-op callbacks, without any presenter.
 */
@Composable
private fun MySessionsPreview() {
    // Two sessions with low and high urgency and progress 0.42 and 0.75 show both row styles;
    // isRefreshing false keeps the refresh indicator hidden.
    val content = MySessionsUiModel.Content(
        sessions = listOf(
            MySessionsUiModel.Content.Session(
                id = Id("session1"),
                title = "Session with everything",
                endDate = EndDate("Ending in 1 month", EndDate.Urgency.Low),
                learnersToRevive = LearnersToRevive(
                    emptyList(),
                    "15 learners",
                    "haven't started session",
                    .42f,
                    true
                )
            ),
            MySessionsUiModel.Content.Session(
                id = Id("session2"),
                title = "Session with nothing",
                endDate = EndDate("Ending in 1 day", EndDate.Urgency.High),
                learnersToRevive = LearnersToRevive(
                    emptyList(),
                    "15 learners",
                    "haven't finished session",
                    .75f,
                    true
                )
            )
        ),
        isRefreshing = false
    )
    M360Theme {
        // remember keeps one State across recompositions, matching the State parameter that
        // MySessionsView reads.
        val state = remember { mutableStateOf(content) }
        MySessionsView(
            state = state,
            onBack = {},
            onRefresh = {},
            onRestart = {},
            onSeeMore = {},
            onSendReminder = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * The top bar's back action calls onBack; the modifier goes to the inner Box, not to the Scaffold,
 * and the Box centers the chosen view on the app background.
 */
@Composable
internal fun MySessionsView(
    state: State<MySessionsUiModel>,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onRestart: () -> Unit,
    onSeeMore: (MySessionsUiModel.Content.Session) -> Unit,
    onSendReminder: (MySessionsUiModel.Content.Session) -> Unit,
    modifier: Modifier = Modifier
) = Scaffold(
    topBar = { M360TopBar(title = stringResource(R.string.my_sessions), onBack = onBack, Modifier.fillMaxWidth()) },
    content = {
        Box(
            modifier = modifier.background(M360Theme.colors.backgroundApp),
            contentAlignment = Alignment.Center
        ) {
            // Reading state.value here makes this body recompose on each new model; Error's retry
            // is wired to onRestart, separate from pull-to-refresh.
            when (val model = state.value) {
                is MySessionsUiModel.Loading -> LoadingView()
                is MySessionsUiModel.Empty -> EmptyView()
                is MySessionsUiModel.Error -> ErrorPlaceholderView(
                    uiModel = model.error,
                    onRetry = onRestart
                )
                is MySessionsUiModel.Content -> ContentView(
                    content = model,
                    onRefresh = onRefresh,
                    onSeeMore = onSeeMore,
                    onSendReminder = onSendReminder,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
)

/**
 * Shown for the Empty model: fixed title, description and icon, with no action.
 */
@Composable
private fun EmptyView() = PlaceholderView(
    title = stringResource(R.string.no_ongoing_sessions),
    description = stringResource(R.string.you_dont_have_any_sessions_in_progress),
    icon = R.drawable.ic_placeholder_no_message
)

/**
 * content.isRefreshing drives the refresh indicator; in MySessionsActivity, onRefresh calls
 * presenter.start again.
 */
@Composable
private fun ContentView(
    content: MySessionsUiModel.Content,
    onRefresh: () -> Unit,
    onSeeMore: (MySessionsUiModel.Content.Session) -> Unit,
    onSendReminder: (MySessionsUiModel.Content.Session) -> Unit,
    modifier: Modifier = Modifier
) = SwipeRefresh(
    state = rememberSwipeRefreshState(isRefreshing = content.isRefreshing),
    onRefresh = onRefresh
) {
    // 16dp padding around the list content and an 8dp gap between rows.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each row wraps the parameterless row callbacks so they carry that row's session; the
        // activity then reads its id.
        items(content.sessions) { session ->
            SessionView(
                session = session,
                onSeeMore = { onSeeMore(session) },
                onSendReminder = { onSendReminder(session) }
            )
        }
    }
}

/**
 * Unpacks a Session for the overload with explicit parameters; for example, a learnersToRevive
 * percentage of .42f becomes reminderProgress 0.42, and canSendReminder passes through unchanged.
 */
@Composable
internal fun SessionView(
    session: MySessionsUiModel.Content.Session,
    onSeeMore: () -> Unit,
    onSendReminder: () -> Unit,
    modifier: Modifier = Modifier
) = SessionView(
    endDate = session.endDate.toAnnotatedString(),
    title = session.title,
    learnersToRevive = session.learnersToRevive.toAnnotatedString(),
    reminderProgress = session.learnersToRevive.percentage,
    canSendReminder = session.learnersToRevive.canSendReminder,
    onSeeMore = onSeeMore,
    onSendReminder = onSendReminder,
    modifier = modifier
)
