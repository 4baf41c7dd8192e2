package com.m360.android.dashboard.ui.mysessions.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import com.m360.android.dashboard.navigation.ActivitySendReminderNavigator
import com.m360.android.dashboard.navigation.ActivitySessionStatsNavigator
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.dashboard.ui.mysessions.presenter.MySessionsPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class MySessionsActivity : FragmentActivity(), KoinComponent {

    /**
     * Both navigators are created with this activity instance, so a recreated activity navigates
     * through its own fragment manager and context.
     */
    private val sessionStatsNavigator = ActivitySessionStatsNavigator(this)
    private val sendReminderNavigator = ActivitySendReminderNavigator(supportFragmentManager)

    // Presenter is kept in a ViewModel; navigation flows are collected while the activity is bound
    private val presenter: MySessionsPresenter by presenterInViewModel(
        createPresenter = { scope -> get<MySessionsPresenter> { parametersOf(scope) } },
        startPresenter = { start() },
        bindings = listOf(
            { presenter ->
                presenter.sessionStatsNavigation.collect { navigation ->
                    sessionStatsNavigator.navigateToSessionStats(navigation.sessionId)
                }
            },

            { presenter ->
                presenter.sendReminderNavigation.collect { navigation ->
                    sendReminderNavigator.navigate(navigation)
                }
            }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // uiModel is collected as Compose state, so each new model the presenter emits recomposes
        // the screen.
        setContent {
            M360Theme {
                // The activity and calendar links are no-ops here, and back simply finishes.
                // See-more and send-reminder pass only the session id to the presenter. Its
                // navigation flows then reach the navigators through the bindings above.
                MySessionsView(
                    presenter.uiModel.collectAsState(),
                    onSeeMyActivity = {},
                    onSeeMyCalendar = {},
                    onBackClicked = { finish() },
                    onSeeMoreClicked = { presenter.onSeeMore(it.id) },
                    onSendReminderClicked = { presenter.onSendReminder(it.id) },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras. The presenter comes from Koin, with only the ViewModel
         * scope passed in as a parameter.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, MySessionsActivity::class.java)
    }
}
