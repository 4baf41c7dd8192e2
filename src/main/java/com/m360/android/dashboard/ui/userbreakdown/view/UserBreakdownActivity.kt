/*
 * Hosts the user breakdown screen for one session. The activity reads the session id from its
 * intent, gets a presenter held in a ViewModel through Koin, and sends the presenter's navigation
 * events to the send-reminder navigator. It renders the presenter's ui model with Compose.
 * UserBreakdownView picks a loading view, an error placeholder with retry, or a pull-to-refresh
 * list of user rows with a reminder banner. Each user action goes back to a presenter method as a
 * callback, and the new state re-renders through collectAsState.
 */
package com.m360.android.dashboard.ui.userbreakdown.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.m360.android.dashboard.R
import com.m360.android.dashboard.navigation.ActivitySendReminderNavigator
import com.m360.android.design.compose.Banner
import com.m360.android.design.compose.M360TopBar
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.PresenterViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.user.ui.image.UserPortrait
import com.m360.mobile.dashboard.ui.userbreakdown.UserBreakdownUiModel
import com.m360.mobile.dashboard.ui.userbreakdown.presenter.UserBreakdownPresenter
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class UserBreakdownActivity : FragmentActivity(), KoinComponent {

    companion object {
        /**
         * createIntent writes the session id under this key and sessionId reads it back, so both
         * must use the same constant.
         */
        private const val EXTRA_SESSION_ID: String = "sessionId"

        /**
         * Callers should build the intent here so that the required session id extra is present.
         */
        fun createIntent(context: Context, sessionId: String): Intent =
            Intent(context, UserBreakdownActivity::class.java)
                .apply { putExtra(EXTRA_SESSION_ID, sessionId) }
    }

    /**
     * Runs on first access without synchronization. It throws IllegalStateException when the extra
     * is absent, and `!!` throws if the extra is present but holds null.
     */
    private val sessionId: String by lazy(LazyThreadSafetyMode.NONE) {
        check(intent.hasExtra(EXTRA_SESSION_ID)) { "Extra $EXTRA_SESSION_ID is required" }
        intent.getStringExtra(EXTRA_SESSION_ID)!!
    }

    /**
     * Created when the activity object is constructed, holding the activity's
     * supportFragmentManager.
     */
    private val sendReminderNavigator: ActivitySendReminderNavigator =
        ActivitySendReminderNavigator(supportFragmentManager)

    /**
     * Handed to PresenterViewModel.Factory. Koin resolves the presenter and receives the supplied
     * CoroutineScope as a parameter.
     */
    private val createPresenter: (CoroutineScope) -> UserBreakdownPresenter = { scope ->
        get { parametersOf(scope) }
    }

    /**
     * Start action given to the factory. It reads sessionId, so the intent must already carry the
     * extra when the factory runs it.
     */
    private val startPresenter: UserBreakdownPresenter.() -> Unit = {
        start(sessionId)
    }

    /**
     * Suspends while collecting and forwards each navigation event to the navigator until the
     * collecting coroutine is cancelled.
     */
    private val collectNavigation: suspend UserBreakdownPresenter.() -> Unit = {
        navigation.collect {
            sendReminderNavigator.navigate(it)
        }
    }

    // The presenter lives in a ViewModel; its navigation is collected along the activity lifecycle.
    private val presenter: UserBreakdownPresenter by lazy(LazyThreadSafetyMode.NONE) {
        // The ViewModel is keyed by the presenter class name, so a re-created activity finds the
        // same PresenterViewModel and presenter. The cast assumes the factory built a
        // UserBreakdownPresenter. The `also` block receives the Lazy delegate, not the presenter,
        // and runs when the activity is constructed.
        ViewModelProvider(this, PresenterViewModel.Factory(createPresenter, startPresenter))
            .get(UserBreakdownPresenter::class.java.name, PresenterViewModel::class.java)
            .presenter as UserBreakdownPresenter
    }.also { it.startBinding(this, null, collectNavigation, emptyList()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first read of presenter inside this content resolves the lazy. collectAsState then
        // recomposes the view on each new ui model.
        setContent {
            M360Theme {
                // Back finishes the activity, and the error retry calls start with the same
                // session id again. A row tap passes that row's user id, and the banner action
                // asks the presenter to send reminders.
                UserBreakdownView(
                    presenter.uiModel.collectAsState(),
                    { finish() },
                    { presenter.onRefresh() },
                    { presenter.start(sessionId) },
                    { sessionUser ->
                        presenter.onSelectForReminder(sessionUser)
                    },
                    { presenter.onSendReminder() },
                    Modifier.fillMaxSize()
                )
            }
        }

        // Runs after the content is set. It is a separate call from the start action the factory
        // was given.
        presenter.start(sessionId)
    }

}

@Composable
fun UserBreakdownView(
    state: State<UserBreakdownUiModel>,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onRestart: () -> Unit,
    onSelectForReminder: (Id<User>) -> Unit,
    onSendReminder: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        topBar = {
            M360TopBar(
                stringResource(R.string.user_statistics),
                onBack = onBack,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    ) {
        Box(
            modifier = modifier.background(M360Theme.colors.backgroundApp),
            contentAlignment = Alignment.Center,
        ) {
            // Only one state is shown at a time. Retry from the error state maps to onRestart, not
            // to onRefresh.
            when (val value = state.value) {
                is UserBreakdownUiModel.Loading -> LoadingView()
                is UserBreakdownUiModel.Error -> {
                    ErrorPlaceholderView(
                        uiModel = value.errorUiModel,
                        onRetry = onRestart,
                    )
                }
                is UserBreakdownUiModel.Content -> {
                    ContentView(
                        content = value,
                        onRefresh = onRefresh,
                        onSelectForReminder = onSelectForReminder,
                        onSendReminder = onSendReminder,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }
}

@Composable
private fun ContentView(
    content: UserBreakdownUiModel.Content,
    onRefresh: () -> Unit,
    onSelectForReminder: (Id<User>) -> Unit,
    onSendReminder: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // BottomCenter alignment places the banner over the bottom of the list instead of below it.
    Box(contentAlignment = Alignment.BottomCenter) {
        SwipeRefresh(
            state = rememberSwipeRefreshState(content.isRefreshing),
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize(),
        ) {
            // The caller's modifier goes to the list, not to the outer Box.
            LazyColumn(modifier = modifier) {
                itemsIndexed(content.usersProgress) { index, progress ->
                    UserProgressView(progress, onSelectForReminder)
                    // Dividers appear only between rows. With three rows, lastIndex is 2, so
                    // dividers follow indices 0 and 1.
                    if (index < content.usersProgress.lastIndex) { Divider() }
                }
            }
        }
        // Calls the private Int overload below, which decides whether any banner appears.
        Banner(content.selectedForReminderCount, onSendReminder)
    }
}

@Composable
private fun Divider() = androidx.compose.material.Divider(
    modifier = Modifier.padding(start = 64.dp, end = 16.dp),
    color = M360Theme.colors.alto,
    thickness = 1.dp,
)

@Composable
private fun Banner(
    selectedForReminderCount: Int,
    onSendReminder: () -> Unit
) {
    // Draws nothing when no user is selected or the count is negative.
    if (selectedForReminderCount <= 0) { return }

    // The count both picks the plural form and fills the format argument. For example, 3 selects
    // the plural form and shows "3".
    val text = LocalContext.current.resources.getQuantityString(
        R.plurals.x_users_selected,
        selectedForReminderCount,
        selectedForReminderCount,
    )

    Banner(
        messageText = text,
        actionText = stringResource(R.string.send_reminder),
        onAction = onSendReminder
    )
}

/**
 * Adapts one model row to the lower-level UserProgressView. The image cast throws
 * ClassCastException if the image is not a UserPortrait, and toInt drops any fractional part. The
 * click lambda captures this row's id.
 */
@Composable
fun UserProgressView(
    progress: UserBreakdownUiModel.Content.UserProgress,
    onSelectForReminder: (Id<User>) -> Unit
) {
    UserProgressView(
        userPortrait = progress.image as UserPortrait,
        name = progress.name,
        progress = progress.progress.toInt(),
        score = progress.score.toInt(),
        isSelectedForReminder = progress.isSelectedForReminder,
        onSelectForReminder = { onSelectForReminder.invoke(progress.id) },
    )
}

@Preview
@Composable
private fun UserBreakdownPreview() {
    // With an empty usersProgress list and isRefreshing false, the preview shows the content state
    // with no rows.
    val uiModel = UserBreakdownUiModel.Content(
        usersProgress = emptyList(),
        isRefreshing = false,
    )
    M360Theme {
        UserBreakdownView(
            state = remember { mutableStateOf(uiModel) },
            onBack = {},
            onRefresh = {},
            onRestart = {},
            onSelectForReminder = {},
            onSendReminder = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}
