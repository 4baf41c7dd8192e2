/*
 * Shows a Compose screen for one attendance sheet, identified by an id passed in the launch
 * Intent. The activity gets its presenter through presenterInViewModel, starts it with that id,
 * and collects the presenter's uiModel as Compose state. AttendanceSheetView first picks loading,
 * error placeholder or content. Content then picks a check-in, notification or error layout. User
 * actions go back up as callbacks: retry restarts the presenter with the same id, digit edits call
 * onSecretCodeUpdated, signing sends the joined four-digit code to onSecretCodeValidated, and back
 * finishes the activity.
 */
package com.m360.android.classroom.ui.view.attendancesheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.m360.android.classroom.R
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.M360TopBar
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.extensions.extra
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.classroom.ui.attendancesheet.AttendanceSheetPresenter
import com.m360.mobile.classroom.ui.attendancesheet.AttendanceSheetUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class AttendanceSheetActivity : FragmentActivity(), KoinComponent {

    companion object {
        /**
         * createIntent writes this key and the extra delegate reads it, so both must keep using
         * the same constant.
         */
        private const val EXTRA_ATTENDANCE_SHEET_ID = "attendanceSheetId"

        /**
         * Callers launch the screen through this intent so the sheet id is stored under the key
         * that attendanceSheetId reads.
         */
        fun createIntent(context: Context, attendanceSheetId: String) : Intent {
            return Intent(context, AttendanceSheetActivity::class.java).apply {
                putExtra(EXTRA_ATTENDANCE_SHEET_ID, attendanceSheetId)
            }
        }
    }

    /**
     * The delegate reads the sheet id from the Intent extras. It is used both for the first start
     * and for every retry.
     */
    private val attendanceSheetId by extra<String>(EXTRA_ATTENDANCE_SHEET_ID)

    /**
     * createPresenter receives a scope from presenterInViewModel and passes it to Koin as the
     * presenter's parameter. startPresenter then calls start with the sheet id.
     */
    private val presenter by presenterInViewModel(
        createPresenter = { scope ->
            get<AttendanceSheetPresenter> { parametersOf(scope) }
        },
        startPresenter = { start(attendanceSheetId)},
    )

    /**
     * The navigator is resolved with this activity as its Koin parameter and is passed down
     * unchanged to every SlotView.
     */
    private val locationNavigator by inject<LocationNavigator> { parametersOf(this@AttendanceSheetActivity)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // collectAsState turns each uiModel emission into a recomposition of AttendanceSheetView.
        // onRestart repeats the same start call used at creation, so a retry reloads the same
        // sheet.
        setContent {
            M360Theme {
                AttendanceSheetView(
                    state = presenter.uiModel.collectAsState(),
                    onBack = { finish() },
                    onRestart = { presenter.start(attendanceSheetId) },
                    onSecretCodeUpdated = { presenter.onSecretCodeUpdated() },
                    onSecretCodeValidated = { presenter.onSecretCodeValidated(it) },
                    locationNavigator = locationNavigator,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

@Composable
fun AttendanceSheetView(
    state: State<AttendanceSheetUiModel>,
    onBack: () -> Unit,
    onRestart: () -> Unit,
    onSecretCodeUpdated: () -> Unit,
    onSecretCodeValidated: (String) -> Unit,
    locationNavigator: LocationNavigator,
    modifier: Modifier = Modifier,
) {
    // The Box combines the caller's modifier with the scaffold padding so content is not hidden
    // under the top bar. Alignment.Center centres the content column, which is capped at 544dp
    // wide and keeps a remembered ScrollState so the scroll position survives recomposition.
    Scaffold(
        topBar = {
            M360TopBar(
                title = stringResource(R.string.attendance_sheet_title),
                onBack = onBack,
                modifier = Modifier.fillMaxWidth(),
            )
        },
    ) { paddingValues ->
        Box(
            modifier = modifier.background(M360Theme.colors.backgroundApp).padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // Reading state.value once into current gives a stable local that the when branches
            // can smart-cast to each model subtype.
            when (val current = state.value) {
                is AttendanceSheetUiModel.Loading -> LoadingView()
                is AttendanceSheetUiModel.Error -> {
                    // The placeholder's retry action is wired to onRestart, which calls start on
                    // the presenter again with the same sheet id.
                    ErrorPlaceholderView(uiModel = current.error, onRetry = onRestart)
                }
                is AttendanceSheetUiModel.Content -> ContentView(
                    state = current.state,
                    onBack = onBack,
                    onSecretCodeUpdated = onSecretCodeUpdated,
                    onSecretCodeValidated = onSecretCodeValidated,
                    locationNavigator = locationNavigator,
                    modifier = Modifier
                        .widthIn(max = 544.dp)
                        .fillMaxSize()
                        .verticalScroll(remember { ScrollState(0) })
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                )
            }
        }
    }
}

@Composable
private fun ContentView(
    state: AttendanceSheetUiModel.Content.State,
    onBack: () -> Unit,
    onSecretCodeUpdated: () -> Unit,
    onSecretCodeValidated: (String) -> Unit,
    locationNavigator: LocationNavigator,
    modifier: Modifier = Modifier,
) {
    // Each of the three content states has its own layout. Only the check-in branch receives the
    // secret-code callbacks, and the error branch gets no navigator.
    when (state) {
        is AttendanceSheetUiModel.Content.State.ToCheckIn -> ToCheckInView(
            state = state,
            onSecretCodeUpdated = onSecretCodeUpdated,
            onSecretCodeValidated = onSecretCodeValidated,
            locationNavigator = locationNavigator,
            modifier = modifier,
        )
        is AttendanceSheetUiModel.Content.State.Notification -> NotificationView(
            state = state,
            onBack = onBack,
            locationNavigator = locationNavigator,
            modifier = modifier,
        )
        is AttendanceSheetUiModel.Content.State.Error -> ErrorView(
            state = state,
            onBack = onBack,
            modifier = modifier,
        )
    }
}

@Composable
private fun ToCheckInView(
    state: AttendanceSheetUiModel.Content.State.ToCheckIn,
    onSecretCodeUpdated: () -> Unit,
    onSecretCodeValidated: (String) -> Unit,
    locationNavigator: LocationNavigator,
    modifier: Modifier = Modifier,
) {
    // List(4) calls remember four times in the same order on every composition, so the digit count
    // must stay fixed. The digits live only in this composable, so leaving the ToCheckIn state
    // drops whatever was typed.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // One state per secret code digit
        val secretCode = List(4) { remember { mutableStateOf<String?>(null) } }
        SlotView(
            slot = state.slot,
            locationNavigator = locationNavigator,
            modifier = Modifier.fillMaxWidth(),
        )
        // CodeInputView receives the digit states themselves and writes into them. isError comes
        // from the presenter, not from local checks.
        CodeInputView(
            code = secretCode,
            isError = state.isError,
            onSecretCodeUpdated = onSecretCodeUpdated,
            modifier = Modifier.fillMaxWidth(),
        )
        // Signing is enabled only when all four entries are non-null and non-empty. For example,
        // digits "1", "2", "3", "4" are joined into "1234" before being passed to
        // onSecretCodeValidated.
        SignatureView(
            name = state.name,
            isEnabled = secretCode.all { !it.value.isNullOrEmpty() },
            onCheckIn = { onSecretCodeValidated(secretCode.joinToString("") { it.value ?: "" }) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun NotificationView(
    state: AttendanceSheetUiModel.Content.State.Notification,
    onBack: () -> Unit,
    locationNavigator: LocationNavigator,
    modifier: Modifier = Modifier,
) {
    // The 400dp minimum height, together with weight(1f) on the notification content, makes the
    // message take the spare space and pushes the back button to the bottom.
    Column(
        modifier = modifier.heightIn(min = 400.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        SlotView(
            slot = state.slot,
            locationNavigator = locationNavigator,
            modifier = Modifier.fillMaxWidth(),
        )
        NotificationsView(
            icon = state.icon,
            title = state.title,
            message = state.message,
            modifier = Modifier.fillMaxWidth().fillMaxHeight().weight(1f),
        )
        BackButton(onBack = onBack)
    }
}

@Composable
private fun ErrorView(
    state: AttendanceSheetUiModel.Content.State.Error,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Uses the same layout as the notification view but with a 300dp minimum height and no slot
    // header.
    Column(
        modifier = modifier.heightIn(min = 300.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        NotificationsView(
            icon = state.icon,
            title = state.title,
            message = state.message,
            modifier = Modifier.fillMaxWidth().fillMaxHeight().weight(1f),
        )
        BackButton(onBack = onBack)
    }
}

@Composable
private fun BackButton(onBack: () -> Unit) {
    // Uses the secondary style at full width, and its click runs the onBack passed down from the
    // activity, which finishes it.
    M360Button(
        onClick = onBack,
        text = stringResource(R.string.attendance_sheet_cancel_button_title),
        style = M360ButtonStyle.Secondary,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Each preview renders one sample from AttendanceSheetPreviewProvider inside M360Theme, without a
 * presenter or navigator.
 */
@Preview
@Composable
private fun AttendanceSheetCheckInPreview() {
    M360Theme(content = { AttendanceSheetPreviewProvider.CheckIn() })
}

@Preview
@Composable
private fun AttendanceSheetNotificationsPreview() {
    M360Theme(content = { AttendanceSheetPreviewProvider.Notification() })
}

@Preview
@Composable
private fun AttendanceSheetErrorPreview() {
    M360Theme(content = { AttendanceSheetPreviewProvider.Error() })
}
