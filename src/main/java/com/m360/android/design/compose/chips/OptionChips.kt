package com.m360.android.design.compose.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.m360.android.design.compose.theme.M360Theme

/**
 * A horizontal lazy row that displays a list of [OptionChipUiModel] items
 * using the [OptionChip] composable.
 *
 * Each chip is rendered with spacing and center vertical alignment.
 * The number of chips is determined by the [uiModels] list size.
 *
 * @param uiModels List of [OptionChipUiModel] describing each chip's state and content.
 * @param modifier Optional [Modifier] for styling or layout adjustments.
 */
@Composable
fun OptionChips(uiModels: List<OptionChipUiModel>, modifier: Modifier = Modifier) {
    // Spacing is applied only between adjacent chips, not before the first or after the last, and
    // an empty list draws nothing.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No key is given, so items are tracked by position; reordering or inserting models shifts
        // any remembered chip state to whichever model lands at that index.
        items(uiModels) { model -> OptionChip(uiModel = model) }
    }
}

@Composable
fun OptionChipsPreview() {
    // Wrapping in the theme lets the chips pick up theme colors and typography in the preview.
    M360Theme {
        OptionChips(
            uiModels = listOf(
                OptionChipUiModel(text = AnnotatedString("abababababababa"), tint = 0xFF2E7D32),
                OptionChipUiModel(text = AnnotatedString("abababababababa"), tint = 0xFFD32F2F),
                OptionChipUiModel(text = AnnotatedString("abababababababa"), tint = 0xFF9E9E9E)
            )
        )
    }
}
