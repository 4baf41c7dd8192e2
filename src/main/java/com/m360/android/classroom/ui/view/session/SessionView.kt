/*
 * Renders a session as a card. SessionCard wraps SessionView as a header, then adds a divider and
 * a ClassroomInSessionView for each classroom. SessionView shows the title and a calendar row. The
 * row holds either the alreadyStarted label or the startsIn label with the remaining time,
 * followed by the date. All texts arrive already formatted, and isAlreadyStarted alone picks the
 * branch. SessionPreview shows the card with sample data inside M360Theme.
 */
package com.m360.android.classroom.ui.view.session

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.m360.android.classroom.R
import com.m360.android.design.compose.theme.M360Theme

@Composable
fun SessionCard(
    title: String,
    isAlreadyStarted: Boolean,
    timeBeforeStartingText: String?,
    date: String,
    modifier: Modifier = Modifier,
    classrooms: List<ClassroomInSessionUiModel> = emptyList()
) {
    // The caller's modifier comes first in the chain, so the small end and bottom padding and the
    // full width are added after it, around whatever the caller set.
    Card(
        modifier = modifier
            .padding(end = 1.dp, bottom = 3.dp)
            .fillMaxWidth(),
        elevation = 1.dp
    ) {
        Column {
            // The header gets a fresh 16dp-padded modifier, because the caller's modifier is
            // already used by the Card.
            SessionView(
                title = title,
                isAlreadyStarted = isAlreadyStarted,
                timeBeforeStartingText = timeBeforeStartingText,
                date = date,
                modifier = Modifier.padding(16.dp)
            )
            // Each classroom gets a divider above it, so the first one is set apart from the
            // header. An empty list draws the header only, with no divider. Two classrooms give
            // two divider-and-row pairs.
            classrooms.forEach {
                Divider(
                    color = M360Theme.colors.alto,
                    thickness = 1.dp
                )
                ClassroomInSessionView(it, Modifier.padding(16.dp))
            }
        }
    }
}

@Composable
fun SessionView(
    title: String,
    isAlreadyStarted: Boolean,
    timeBeforeStartingText: String?,
    date: String,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        Text(
            text = title,
            color = M360Theme.colors.night,
            style = M360Theme.typography.titleSmallRegular
        )
        Row(
            Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_calendar),
                contentDescription = stringResource(R.string.content_description_calendar_icon),
                colorFilter = ColorFilter.tint(M360Theme.colors.silver)
            )
            Column(
                modifier = Modifier.padding(start = 12.dp)
            ) {
                // When isAlreadyStarted is true, timeBeforeStartingText is ignored even if it is
                // non-null.
                if (isAlreadyStarted) {
                    Text(
                        text = stringResource(R.string.alreadyStarted),
                        color = M360Theme.colors.night,
                        style = M360Theme.typography.subtitleSemibold
                    )
                } else {
                    // Bottom alignment lines up the regular-weight and semibold texts along their
                    // bottoms.
                    Row(
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Text(
                            text = stringResource(R.string.startsIn),
                            color = M360Theme.colors.star,
                            style = M360Theme.typography.subtitleRegular
                        )
                        // A null time becomes an empty string, which leaves the startsIn label
                        // shown with only the 4dp gap after it.
                        Text(
                            modifier = Modifier.padding(start = 4.dp),
                            text = timeBeforeStartingText ?: "",
                            color = M360Theme.colors.night,
                            style = M360Theme.typography.subtitleSemibold
                        )
                    }
                }
                // The date appears in both branches, below the started or countdown line.
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = date,
                    color = M360Theme.colors.star,
                    style = M360Theme.typography.subtitleRegular
                )
            }
        }
    }
}

@Preview
@Composable
fun SessionPreview() {
    M360Theme {
        // The same provider classroom is used twice, so the preview shows the divider between
        // classroom rows.
        SessionCard(
            title = "0-12 mois",
            isAlreadyStarted = false,
            timeBeforeStartingText = "6 semaines",
            date = "22/04/2017",
            classrooms = List(2) { ClassroomInSessionPreviewModelProvider().classroomWithCourses }
        )
    }
}
