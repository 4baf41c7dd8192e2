/*
 * Shows a dialog that sends a reminder for one session to a list of users, drawing its Compose
 * view from presenter output. newInstance stores the session id and the comma-joined user ids as
 * arguments, and the presenter, held in a view model, starts with them split back into a list. The
 * presenter's UI models flow into setUiModel, which updates the isSent state that the view reads.
 * The view's callbacks call back into the presenter.
 */
package com.m360.android.dashboard.ui.sendreminder.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.extensions.argument
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.dashboard.ui.sendreminder.SendReminderUiModel
import com.m360.mobile.dashboard.ui.sendreminder.presenter.SendReminderPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

internal class SendReminderDialogFragment : DialogFragment(), KoinComponent {

    private val sessionId by argument<String>(EXTRA_SESSION_ID)
    /**
     * Held as one comma-joined string, so ["a", "b"] is stored as "a,b" and the split in
     * startPresenter returns ["a", "b"].
     */
    private val userIds by argument<String>(EXTRA_USER_IDS)
    /**
     * The casts throw if either argument is missing, so the fragment must be built through
     * newInstance.
     */
    private val presenter: SendReminderPresenter by presenterInViewModel(
        createPresenter = { scope -> get { parametersOf(scope) } },
        startPresenter = {
            start(
                sessionId = sessionId as String,
                userIds = (userIds as String).split(","),
            )
        },
        bindUiModel = { uiModel.collect(::setUiModel) },
    )
    /**
     * Compose state, so setting it in setUiModel recomposes SendReminderView with the new value.
     */
    private var isSent by mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            M360Theme {
                // Both callbacks only forward to the presenter, whose later UI models decide what
                // the dialog shows.
                SendReminderView(
                    isSent = isSent,
                    action = { presenter.trigger() },
                    setSuccessTimeout = { presenter.setSuccessTimeout() },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    /**
     * Only Success closes the dialog. Error shows a toast and keeps the dialog open so the user
     * can trigger again, and Content tells the view whether the reminder is sent.
     */
    private fun setUiModel(uiModel: SendReminderUiModel) {
        when (uiModel) {
            is SendReminderUiModel.Content -> isSent = uiModel.isSent
            is SendReminderUiModel.Error -> Toast.makeText(
                requireContext(),
                uiModel.message,
                Toast.LENGTH_SHORT,
            ).show()
            is SendReminderUiModel.Success -> dismiss()
        }
    }

    companion object {
        private const val EXTRA_SESSION_ID = "session_id"
        private const val EXTRA_USER_IDS = "user_ids"

        fun newInstance(
            sessionId: String,
            userIds: List<String>,
        ) = SendReminderDialogFragment().apply {
            arguments = bundleOf(
                EXTRA_SESSION_ID to sessionId,
                EXTRA_USER_IDS to userIds.joinToString(","),
            )
        }
    }
}
