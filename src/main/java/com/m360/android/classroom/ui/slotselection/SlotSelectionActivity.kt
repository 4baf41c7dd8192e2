package com.m360.android.classroom.ui.slotselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.PresenterViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class SlotSelectionActivity : AppCompatActivity(), KoinComponent {
    /**
     * Reading this throws IllegalStateException when the extra is absent, so the activity must be
     * launched through createIntent. The check comes first because the cast alone would fail with
     * a less helpful error.
     */
    private val sessionId: String by lazy(LazyThreadSafetyMode.NONE) {
        check(intent.hasExtra(EXTRA_SESSION_ID)) { "Extra $EXTRA_SESSION_ID is required" }
        intent.getStringExtra(EXTRA_SESSION_ID) as String
    }

    // The presenter lives in a ViewModel keyed by its class name so it survives configuration changes.
    private val presenter: SlotSelectionPresenter by lazy(LazyThreadSafetyMode.NONE) {
        // The same key always returns the same PresenterViewModel, so after a rotation the
        // existing presenter is reused instead of a new one being created.
        ViewModelProvider(
            this,
            PresenterViewModel.Factory(
                createPresenter = { scope -> get<SlotSelectionPresenter> { parametersOf(scope) } },
                startPresenter = { presenter -> presenter.start(sessionId) },
            ),
        )[SlotSelectionPresenter::class.java.name, PresenterViewModel::class.java].presenter as SlotSelectionPresenter
    }.also { it.startBinding(this, null, null, emptyList()) }

    /**
     * The navigator is built with this activity as its parameter, so it works within this
     * activity's context.
     */
    private val locationNavigator: LocationNavigator by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                // The view recomposes whenever the presenter publishes a new uiModel.
                val uiModel = presenter.uiModel.collectAsState()
                SlotSelectionView(
                    uiModel = uiModel,
                    onNavigateBack = ::finish,
                    onToggle = { presenter.start(sessionId) },
                    onRegister = { presenter.start(sessionId) },
                    locationNavigator = locationNavigator,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    companion object {
        private const val EXTRA_SESSION_ID = "sessionId"

        /**
         * Use this to open the screen, since it sets the session id extra that sessionId requires.
         */
        fun createIntent(
            context: Context,
            sessionId: String,
        ): Intent = Intent(context, SlotSelectionActivity::class.java)
            .putExtra(EXTRA_SESSION_ID, sessionId)
    }
}
