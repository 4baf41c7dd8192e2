/*
 * Shows the statistics screen for one session, identified by an id passed in the launching intent.
 * A presenter is obtained through Koin and started with that id. Its UI models are copied into a
 * Compose state that the view reads, and its two navigation streams are forwarded to navigators.
 * User actions in the view call straight back into the presenter, and back finishes the activity.
 */
package com.m360.android.dashboard.ui.session.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import com.m360.android.dashboard.navigation.ActivitySendReminderNavigator
import com.m360.android.dashboard.navigation.ActivityUserBreakdownNavigator
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.extensions.extra
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.dashboard.ui.session.SessionStatsUiModel
import com.m360.mobile.dashboard.ui.session.presenter.SessionStatsPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class SessionStatsActivity : FragmentActivity(), KoinComponent {

    /**
     * Read from the intent extras under EXTRA_SESSION_ID, the key that createIntent writes.
     */
    private val sessionId: String by extra(EXTRA_SESSION_ID)

    /**
     * Lazy, so the navigator and its fragment manager reference are created only on first use.
     */
    private val sendReminderNavigator: ActivitySendReminderNavigator by lazy {
        ActivitySendReminderNavigator(supportFragmentManager)
    }

    private val userBreakdownNavigator: ActivityUserBreakdownNavigator by lazy {
        ActivityUserBreakdownNavigator(this)
    }

    /**
     * The presenter is resolved from Koin with the given scope and started with sessionId. Its
     * uiModel flow feeds setUiModel, and each navigation flow is collected into its own navigator.
     */
    private val presenter: SessionStatsPresenter by presenterInViewModel(
        createPresenter = { scope -> get { parametersOf(scope) } },
        startPresenter = { start(sessionId) },
        bindUiModel = { uiModel.collect(::setUiModel) },
        bindNavigations = listOf(
            { sendReminderNavigation.collect(sendReminderNavigator::navigate) },
            { userBreakdownNavigation.collect(userBreakdownNavigator::navigate) },
        ),
    )

    /**
     * Starts as Loading, so the view has something to draw before the presenter's first emission.
     */
    private val uiModelState: MutableState<SessionStatsUiModel> =
        mutableStateOf(SessionStatsUiModel.Loading)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            M360Theme {
                SessionStatsView(
                    uiModel = uiModelState,
                    onBack = ::finish,
                    onExpandedCardChange = { presenter.setExpandedCard() },
                    onUserListEndOfPagination = { presenter.onUserListEndOfPagination() },
                    onUserClick = { presenter.onUserClick() },
                    onRetry = { presenter.onRetry() },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    private fun setUiModel(uiModel: SessionStatsUiModel) {
        // Writing a Compose MutableState makes the SessionStatsView that reads it recompose with
        // the new model.
        uiModelState.value = uiModel
    }

    companion object {

        private const val EXTRA_SESSION_ID = "sessionId"

        fun createIntent(
            context: Context,
            sessionId: String,
        ): Intent =
            Intent(context, SessionStatsActivity::class.java).apply {
                // This is the same key that the sessionId delegate reads, so intents built here
                // carry the id the presenter is started with.
                putExtra(EXTRA_SESSION_ID, sessionId)
            }
    }
}
