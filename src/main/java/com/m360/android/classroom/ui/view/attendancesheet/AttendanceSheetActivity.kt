package com.m360.android.classroom.ui.view.attendancesheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.extra
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.classroom.ui.attendancesheet.AttendanceSheetPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class AttendanceSheetActivity : FragmentActivity(), KoinComponent {

    companion object {
        private const val EXTRA_ATTENDANCE_SHEET_ID = "attendanceSheetId"

        fun createIntent(context: Context, attendanceSheetId: String) : Intent {
            return Intent(context, AttendanceSheetActivity::class.java).apply {
                putExtra(EXTRA_ATTENDANCE_SHEET_ID, attendanceSheetId)
            }
        }
    }

    /**
     * Read lazily from the launching intent; createIntent is the only shown way that puts this
     * extra, so other launchers must set it too.
     */
    private val attendanceSheetId by extra<String>(EXTRA_ATTENDANCE_SHEET_ID)

    /**
     * The presenter lives in a ViewModel, so it survives configuration changes; startPresenter
     * runs only when it is first created, not on every onCreate.
     */
    private val presenter by presenterInViewModel(
        createPresenter = { scope ->
            get<AttendanceSheetPresenter> { parametersOf(scope) }
        },
        startPresenter = { it.start(attendanceSheetId)},
    )

    /**
     * Injected with this activity as a parameter, so the navigator can start screens from this
     * context.
     */
    private val locationNavigator by inject<LocationNavigator> { parametersOf(this@AttendanceSheetActivity)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            M360Theme {
                AttendanceSheetView(
                    uiState = presenter.uiModel.collectAsState(),
                    onBack = { finish() },
                    onRetryClick = { presenter.start(attendanceSheetId) },
                    onSecretCodeUpdate = { presenter.onSecretCodeUpdated() },
                    onSecretCodeValidated = { presenter.onSecretCodeValidated(it) },
                    locationNavigator = locationNavigator,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
