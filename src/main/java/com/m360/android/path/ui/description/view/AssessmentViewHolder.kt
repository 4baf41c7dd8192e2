/*
 * Draws an assessment summary card in Compose and hosts it in a RecyclerView row.
 * AssessmentViewHolder copies the fields of an AssessmentUiModel into AssessmentView under the
 * light theme. AssessmentView places a bordered icon tile and a title-and-score header side by
 * side, with an optional description below them.
 */
package com.m360.android.path.ui.description.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.path.R
import com.m360.mobile.design.AssessmentUiModel

internal class AssessmentViewHolder(
    private val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    init {
        // The composition is disposed when the view tree's lifecycle is destroyed rather than on
        // detach, so it survives rows being detached and reattached while scrolling.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(uiModel: AssessmentUiModel) {
        composeView.setContent {
            // false is the darkTheme flag that the light preview passes by name, so this row
            // always renders in the light palette.
            M360Theme(false) {
                AssessmentView(
                    title = uiModel.title,
                    description = uiModel.description,
                    score = uiModel.score,
                    scoreColor = uiModel.scoreColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                )
            }
        }
    }
}

/**
 * scoreColor is a packed ARGB Long that becomes a Compose Color for the tile border, and score is
 * shown as plain text under the title.
 */
@Composable
fun AssessmentView(
    title: String,
    description: String?,
    score: String,
    scoreColor: Long,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(8.dp)

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        backgroundColor = M360Theme.colors.backgroundGallery,
        elevation = 3.dp,
    ) {
        Column(
            modifier = Modifier.padding(8.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Illustration(scoreColor)

                Spacer(Modifier.size(12.dp))

                Header(title, score)
            }

            Description(description)
        }
    }
}

@Composable
private fun Illustration(borderColor: Long) {
    // A fixed 44dp tile; the description's start padding depends on this width.
    val modifier = Modifier.size(44.dp)
    val shape = RoundedCornerShape(8.dp)

    Box(
        modifier = modifier
            .background(M360Theme.colors.backgroundAlabaster, shape)
            .border(1.dp, Color(borderColor), shape),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painterResource(id = R.drawable.ic_check_circle),
            contentDescription = "",
            tint = M360Theme.colors.onBackgroundSilver
        )
    }
}

@Composable
private fun Header(title: String, subtitle: String) {
    Column {
        // Title and score are each capped at one line, so long values are cut off rather than
        // growing the card.
        Text(
            text = title,
            color = M360Theme.colors.onBackgroundNight,
            maxLines = 1,
            style = M360Theme.typography.paragraphBigSemibold
        )
        Text(
            text = subtitle,
            color = M360Theme.colors.onBackgroundSilver,
            maxLines = 1,
            style = M360Theme.typography.paragraphSmallSemibold
        )
    }
}

@Composable
private fun Description(text: String?) {
    // A null or blank description returns before the spacer as well, so the card leaves no empty
    // gap below the header.
    if (text.isNullOrBlank()) return
    Spacer(modifier = Modifier.size(8.dp))
    // 56dp is the 44dp tile plus the 12dp spacer, which aligns the description with the header
    // text above.
    Text(
        modifier = Modifier.padding(start = 56.dp),
        text = text,
        color = M360Theme.colors.onBackgroundStar,
        maxLines = 2,
        style = M360Theme.typography.paragraphSmallRegular
    )
}

@Preview(showBackground = true)
@Composable
fun AssessmentPreviewLight() {
    M360Theme(darkTheme = false) {
    }
}

@Preview(showBackground = true)
@Composable
fun AssessmentPreviewDark() {
    M360Theme(darkTheme = true) {
    }
}
