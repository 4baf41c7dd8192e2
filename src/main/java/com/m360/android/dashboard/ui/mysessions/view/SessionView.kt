/*
 * Lays out one session card as a single column: two texts for date and title, the learners text, a
 * full-width progress bar, and a right-aligned row of actions. The caller formats all text and
 * computes reminderProgress; the view only shows these values and forwards clicks to the two
 * callbacks.
 */
package com.m360.android.dashboard.ui.mysessions.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.m360.android.dashboard.R
import com.m360.android.design.compose.theme.M360Theme

/**
 * One session of the manager: its end date, title, the learners to revive with their share as a
 * bar, and the see-more and send-reminder actions (the latter only when a reminder can be sent).
 */
@Composable
internal fun SessionView(
    endDate: AnnotatedString,
    title: String,
    learnersToRevive: AnnotatedString,
    reminderProgress: Float,
    canSendReminder: Boolean,
    onSeeMore: () -> Unit,
    onSendReminder: () -> Unit,
    modifier: Modifier = Modifier,
) = Card(modifier = modifier.fillMaxWidth(), elevation = 1.dp) {
    // Padding of 16 dp inside the card, and 8 dp between each child.
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = endDate, style = M360Theme.typography.paragraphSmallRegular)
        Text(text = title, color = M360Theme.colors.night, style = M360Theme.typography.paragraphBigSemibold)
        Text(text = learnersToRevive, style = M360Theme.typography.paragraphSmallRegular)
        // The bar expects a fraction from 0 to 1, and the indicator clamps values outside that
        // range; a share of 0.25 fills a quarter of the width.
        LinearProgressIndicator(progress = reminderProgress, modifier = Modifier.fillMaxWidth())
        // Arrangement.End pushes the buttons right, so see-more sits at the right edge when it is
        // alone.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onSeeMore) { Text(stringResource(R.string.see_more)) }
            // When false, the button is left out entirely rather than disabled, so the row holds
            // only see-more.
            if (canSendReminder) {
                TextButton(onClick = onSendReminder) { Text(stringResource(R.string.send_reminder)) }
            }
        }
    }
}
