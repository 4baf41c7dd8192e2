package com.m360.android.dashboard.ui.userbreakdown.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.m360.android.dashboard.navigation.ActivitySendReminderNavigator
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.PresenterViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.dashboard.ui.userbreakdown.presenter.UserBreakdownPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class UserBreakdownActivity : FragmentActivity(), KoinComponent {

    companion object {
        private const val EXTRA_SESSION_ID: String = "sessionId"

        fun createIntent(context: Context, sessionId: String): Intent =
            Intent(context, UserBreakdownActivity::class.java)
                .apply { putExtra(EXTRA_SESSION_ID, sessionId) }
    }

    /**
     * Read on first use, after the intent is available. It fails fast with a clear message when
     * the extra is absent.
     */
    private val sessionId: String by lazy(LazyThreadSafetyMode.NONE) {
        check(intent.hasExtra(EXTRA_SESSION_ID)) { "Extra $EXTRA_SESSION_ID is required" }
        // The check above has confirmed the extra exists, so the non-null assertion only trips if
        // it holds a null string.
        intent.getStringExtra(EXTRA_SESSION_ID)!!
    }

    private val sendReminderNavigator: ActivitySendReminderNavigator =
        ActivitySendReminderNavigator(supportFragmentManager)

    /**
     * Koin builds the presenter with the ViewModel's scope, so its coroutines follow the ViewModel
     * rather than the activity.
     */
    private val createPresenter: (CoroutineScope) -> UserBreakdownPresenter = { scope ->
        get { parametersOf(scope) }
    }

    /**
     * Given to the factory so the presenter is started with this session when the ViewModel is
     * first created.
     */
    private val startPresenter: UserBreakdownPresenter.() -> Unit = {
        start(sessionId)
    }

    private val collectNavigation: suspend UserBreakdownPresenter.() -> Unit = {
        navigation.collect {
            // Each navigation event goes to the fragment manager, so collection must only run
            // while the activity is alive.
            sendReminderNavigator.navigate(it)
        }
    }

    // The presenter lives in a ViewModel; its navigation is collected along the activity lifecycle.
    private val presenter: UserBreakdownPresenter by lazy(LazyThreadSafetyMode.NONE) {
        // Keyed by the presenter class name, so a recreated activity gets the same instance back.
        ViewModelProvider(this, PresenterViewModel.Factory(createPresenter, startPresenter))
            .get(UserBreakdownPresenter::class.java.name, PresenterViewModel::class.java)
            .presenter as UserBreakdownPresenter
    }.also { startBinding(it, this, null, collectNavigation, emptyList()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            M360Theme {
                UserBreakdownView(
                    presenter.uiModel.collectAsState(),
                    { finish() },
                    { presenter.addParticipant() },
                    { presenter.generateReport() },
                    { sessionUser ->
                        presenter.viewParticipantSubmissions(sessionUser)
                    },
                    { presenter.openFilter() },
                    Modifier.fillMaxSize()
                )
            }
        }

        presenter.start(sessionId)
    }

}
