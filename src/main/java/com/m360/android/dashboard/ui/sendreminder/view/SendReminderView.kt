/*
 * Confirmation screen with two states chosen by isSent: before sending, a question and a send
 * button that calls action; after sending, a sent message and a timer. The caller flips isSent,
 * and this view never changes it itself.
 */
package com.m360.android.dashboard.ui.sendreminder.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.m360.android.dashboard.R
import kotlinx.coroutines.delay

/**
 * Asks the manager to confirm the reminder to the chosen learners; once sent, the success is shown
 * for a moment before setSuccessTimeout closes the dialog.
 */
@Composable
fun SendReminderView(
    isSent: Boolean,
    action: () -> Unit,
    setSuccessTimeout: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (isSent) {
            Text(stringResource(R.string.dashboard_reminder_sent))
            // Keyed on Unit, the effect starts once when the sent state enters composition and is
            // cancelled if isSent turns false first, so setSuccessTimeout runs at most once per
            // showing.
            LaunchedEffect(Unit) {
                delay(SUCCESS_MILLIS)
                setSuccessTimeout()
            }
        } else {
            Text(stringResource(R.string.dashboard_reminder_question))
            Button(onClick = action) { Text(stringResource(R.string.dashboard_reminder_send)) }
        }
    }
}

/**
 * The success message shows for 1.5 seconds before the timeout.
 */
private const val SUCCESS_MILLIS = 1500L
