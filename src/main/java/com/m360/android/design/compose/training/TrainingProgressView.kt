/*
 * Draws a training's progress as one compact row. The TrainingProgress is matched by subtype:
 * Progress becomes a percent label beside a small bar, and Status becomes an icon plus uppercase
 * text in the status colour. Any other subtype draws nothing. The two previews show each case
 * wrapped in M360Theme.
 */
package com.m360.android.design.compose.training

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.m360.android.design.R
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.design.TrainingProgress
import java.text.NumberFormat

@Composable
fun TrainingProgressView(progress: TrainingProgress) {
    // The else branch composes nothing, so a caller gets no row and no empty space for subtypes
    // other than Progress and Status.
    when (progress) {
        is TrainingProgress.Progress -> {
            ProgressView(progress)
        }

        is TrainingProgress.Status -> {
            StatusView(progress)
        }

        else -> {
            // Show nothing
        }
    }
}

@Composable
private fun ProgressView(progress: TrainingProgress.Progress) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // percent is on a 0–100 scale, and dividing by 100f gives the fraction the percent
        // formatter expects. For example, 25 becomes 0.25 and is shown as 25% in a typical locale.
        Text(
            text = NumberFormat.getPercentInstance().format(progress.percent / 100f),
            style = M360Theme.typography.paragraphSmallSemibold,
            color = M360Theme.colors.onBackgroundBairro,
        )
        // The bar takes the same 0–1 fraction, so 25 fills a quarter of the 44dp track. Clipping
        // with a 2dp radius, half the 4dp height, rounds both ends fully.
        LinearProgressIndicator(
            progress = progress.percent / 100f,
            modifier = Modifier
                .height(4.dp)
                .width(44.dp)
                .clip(RoundedCornerShape(2.dp)),
            color = M360Theme.colors.jungleGreen,
            backgroundColor = M360Theme.colors.backgroundGallery,
        )
    }
}

@Composable
private fun StatusView(status: TrainingProgress.Status) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // status.color is a packed ARGB Long, so icon tint and text colour always match.
        Icon(
            painter = painterResource(status.icon),
            null,
            modifier = Modifier
                .height(20.dp)
                .width(20.dp),
            tint = Color(status.color),
        )
        // uppercase() is locale-invariant, so the preview's "in progress" shows as IN PROGRESS.
        Text(
            text = status.text.uppercase(),
            style = M360Theme.typography.paragraphSmallSemibold,
            color = Color(status.color),
        )
    }
}

@Preview
@Composable
private fun PreviewProgress() {
    M360Theme {
        TrainingProgressView(progress = TrainingProgress.Progress(25))
    }
}

@Preview
@Composable
fun PreviewStatus() {
    M360Theme {
        TrainingProgressView(
            progress = TrainingProgress.Status(
                icon = R.drawable.ic_done,
                color = 0xFFF4BA03,
                text = "in progress"
            ),
        )
    }
}
