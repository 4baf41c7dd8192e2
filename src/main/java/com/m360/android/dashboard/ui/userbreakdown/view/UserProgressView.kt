/*
 * Draws one user's row in a progress breakdown list: a portrait, the user's name, a one-line
 * progress and score summary, and a bell button at the far end. UserProgressView arranges the
 * parts, and Title, Subtitle and SelectForSendReminderIcon each draw one part. All state comes
 * from the caller. The bell's look follows isSelectedForReminder, and a tap only invokes
 * onSelectForReminder, so the row changes only when the caller passes a new flag.
 */
package com.m360.android.dashboard.ui.userbreakdown.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.dashboard.R
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.user.ui.image.UserPortraitView
import com.m360.mobile.user.ui.image.UserPortrait

@Composable
internal fun UserProgressView(
    userPortrait: UserPortrait,
    name: String,
    progress: Int,
    score: Int,
    isSelectedForReminder: Boolean,
    onSelectForReminder: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes before size, so the image is 32dp inside a 64dp slot. The name doubles as
        // the portrait's content description.
        UserPortraitView(
            userPortrait = userPortrait,
            contentDescription = name,
            modifier = Modifier.padding(16.dp).size(32.dp),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Title(name)
            Subtitle(progress, score)
        }
        // The weighted spacer takes all leftover width, which pins the bell to the row's end
        // however long the name is.
        Spacer(modifier = Modifier.weight(1f))
        SelectForSendReminderIcon(
            isSelectedForReminder = isSelectedForReminder,
            onSelectForReminder = onSelectForReminder,
        )
    }
}

@Composable
private fun Title(text: String) {
    Text(
        text = text,
        color = M360Theme.colors.onBackgroundNight,
        style = M360Theme.typography.paragraphBigSemibold
    )
}

@Composable
private fun Subtitle(progress: Int, score: Int) {
    Text(
        text = buildAnnotatedString {
            // With progress 40 and score 75 this builds the progress label, a bold 40 percent, a
            // bullet separator, the score label and a bold 75 percent. Only the two percent values
            // get the W700 weight.
            append(stringResource(R.string.progress))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.W700)) {
                append(stringResource(R.string.percent, progress))
            }
            append(" \u2022 ")
            append(stringResource(R.string.score))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.W700)) {
                append(stringResource(R.string.percent, score))
            }
        },
        color = M360Theme.colors.onBackgroundStar,
        style = M360Theme.typography.paragraphSmallRegular,
    )
}

@Composable
private fun SelectForSendReminderIcon(
    isSelectedForReminder: Boolean,
    onSelectForReminder: () -> Unit,
) {
    // The button does not toggle anything itself; the filled bell appears only once the caller
    // re-renders with isSelectedForReminder set to true.
    IconButton(
        onClick = onSelectForReminder,
        modifier = Modifier.padding(end = 4.dp).size(48.dp),
    ) {
        // ContentScale.None draws the bell at its own size, centred in the 48dp touch target
        // instead of stretched to fill it.
        Image(
            painter = painterResource(
                if (isSelectedForReminder) {
                    R.drawable.ic_ring_bell_fill
                } else {
                    R.drawable.ic_ring_bell
                }
            ),
            contentDescription = stringResource(R.string.select_to_send_reminder),
            contentScale = ContentScale.None,
        )
    }
}

@Preview
@Composable
private fun UserProgressPreview() {
    M360Theme {
    }
}
