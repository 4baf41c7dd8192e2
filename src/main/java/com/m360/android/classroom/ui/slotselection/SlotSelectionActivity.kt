/*
 * Shows one session and, below it, its classrooms with their slots, driven by a shared presenter
 * whose UI model the screen observes. The activity reads the session id from its launching intent
 * and gets the presenter through a ViewModel factory, which is given a start lambda that calls
 * start with that id. onCreate collects the presenter's uiModel as Compose state and passes it to
 * SlotSelectionView, which picks a content, error or loading layout. Pull-to-refresh and error
 * retry both call start again with the same id, so screens must be opened through createIntent for
 * that id to exist.
 */
package com.m360.android.classroom.ui.slotselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.m360.android.classroom.R
import com.m360.android.classroom.ui.view.ClassroomView
import com.m360.android.classroom.ui.view.session.SessionCard
import com.m360.android.design.compose.M360TopBar
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.PresenterViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionPresenter
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionUiModel
import com.m360.mobile.util.ui.Strings
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class SlotSelectionActivity : AppCompatActivity(), KoinComponent {
    /**
     * Resolved on first access, not in onCreate; if the extra is missing, check throws an
     * IllegalStateException naming the extra at the first call that needs the id, such as the
     * presenter's start.
     */
    private val sessionId: String by lazy(LazyThreadSafetyMode.NONE) {
        check(intent.hasExtra(EXTRA_SESSION_ID)) { "Extra $EXTRA_SESSION_ID is required" }
        intent.getStringExtra(EXTRA_SESSION_ID) as String
    }

    // The presenter lives in a ViewModel keyed by its class name so it survives configuration changes.
    private val presenter: SlotSelectionPresenter by lazy(LazyThreadSafetyMode.NONE) {
        // The factory hands a scope to createPresenter, which passes it to Koin as a parameter;
        // the stored presenter comes back under a general type, hence the cast to
        // SlotSelectionPresenter.
        ViewModelProvider(
            this,
            PresenterViewModel.Factory(
                createPresenter = { scope -> get<SlotSelectionPresenter> { parametersOf(scope) } },
                startPresenter = { start(sessionId) },
            ),
        )[SlotSelectionPresenter::class.java.name, PresenterViewModel::class.java].presenter as SlotSelectionPresenter
    }.also { it.startBinding(this, null, null, emptyList()) }

    /**
     * Koin resolves the navigator on first use, with the activity as its parameter, and the same
     * instance is then passed down to every classroom row.
     */
    private val locationNavigator: LocationNavigator by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                // Each new value emitted by uiModel recomposes SlotSelectionView with the matching
                // layout.
                val uiModel = presenter.uiModel.collectAsState()
                SlotSelectionView(
                    state = uiModel,
                    onBack = ::finish,
                    onRefresh = { presenter.start(sessionId) },
                    onRestart = { presenter.start(sessionId) },
                    locationNavigator = locationNavigator,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    companion object {
        private const val EXTRA_SESSION_ID = "sessionId"

        /**
         * Builds the only intent that carries the session id this activity requires.
         */
        fun createIntent(
            context: Context,
            sessionId: String,
        ): Intent = Intent(context, SlotSelectionActivity::class.java)
            .putExtra(EXTRA_SESSION_ID, sessionId)
    }
}

@Composable
fun SlotSelectionView(
    state: State<SlotSelectionUiModel>,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onRestart: () -> Unit,
    locationNavigator: LocationNavigator,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        topBar = { M360TopBar(title = stringResource(R.string.title_slot_selection), onBack = onBack,
            Modifier.fillMaxWidth(),) }) { paddingValues ->
        Box(
            modifier = modifier
                .background(M360Theme.colors.backgroundApp),
            contentAlignment = Alignment.Center
        ) {
            // Reading state.value here ties recomposition to model changes; any other model
            // subtype renders an empty box under the top bar.
            when (val model = state.value) {
                is SlotSelectionUiModel.Content -> {
                    ContentView(
                        content = model,
                        onRefresh = onRefresh,
                        locationNavigator = locationNavigator,
                        modifier = Modifier.fillMaxSize()
                    )
                }

                is SlotSelectionUiModel.Error -> {
                    // Retrying restarts the presenter for the same session.
                    ErrorPlaceholderView(uiModel = model.error, onRetry = onRestart)
                }

                is SlotSelectionUiModel.Loading -> {
                    LoadingView()
                }

                else -> {
                }
            }
        }
    }
}

@Composable
private fun ContentView(
    content: SlotSelectionUiModel.Content,
    onRefresh: () -> Unit,
    locationNavigator: LocationNavigator,
    modifier: Modifier = Modifier,
) {
    // The indicator follows content.isRefreshing, so it stops spinning only when the presenter
    // emits content with that flag cleared.
    val state = rememberSwipeRefreshState(isRefreshing = content.isRefreshing)
    SwipeRefresh(state = state, onRefresh = onRefresh) {
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The session card is always the first row, and the 8dp spacing also applies between
            // it and the first classroom; with 3 classrooms the list has 4 rows.
            item {
                SessionCard(
                    title = content.session.title,
                    isAlreadyStarted = content.session.isAlreadyStarted,
                    timeBeforeStartingText = content.session.timeBeforeStartingText,
                    date = content.session.date
                    )
            }
            // Keying by the raw classroom id lets rows keep their state when the list is
            // reordered; two classrooms sharing a raw id would give duplicate keys, which
            // LazyColumn rejects.
            items(
                count = content.classrooms.size,
                key = { index -> content.classrooms[index].id.raw }
            ) { index ->
                val classroom = content.classrooms[index]
                ClassroomView(
                    classroomTitle = classroom.classroomTitle,
                    slots = classroom.slots,
                    noSlotText = Strings["classroom_slot_status_no_slot"],
                    locationNavigator = locationNavigator
                )
            }
        }
    }
}
