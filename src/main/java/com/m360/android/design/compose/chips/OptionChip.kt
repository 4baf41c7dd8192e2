/*
 * Draws a small rounded chip on the theme's white background with an optional icon and an optional
 * one-line text, both coloured by one shared tint. OptionChip resolves that tint once from
 * OptionChipUiModel and passes it to private Icon and Text wrappers that fix size and style. A
 * null field drops its element, so an empty model gives an empty padded box.
 */
package com.m360.android.design.compose.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.design.R
import com.m360.android.design.compose.theme.M360Theme

@Composable
fun OptionChip(
    uiModel: OptionChipUiModel,
    modifier: Modifier = Modifier,
) {
    // The 6dp spacing applies only between children, so a chip with just an icon or just text gets
    // no extra gap.
    Row(
        modifier = modifier
            .background(color = M360Theme.colors.backgroundWhite, shape = RoundedCornerShape(4.dp))
            .padding(6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A packed ARGB Long overrides the theme's star colour; for example 0xFFFF0000 gives
        // opaque red.
        val tint = uiModel.tint?.let { Color(it) } ?: M360Theme.colors.onBackgroundStar
        uiModel.iconId?.let { Icon(painter = painterResource(it), tint = tint) }
        uiModel.text?.let { Text(text = it, tint = tint) }
    }
}

@Composable
private fun Icon(painter: Painter, tint: Color) {
    // The contentDescription argument makes this call resolve to the material Icon rather than
    // this wrapper; null marks the icon as decorative.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .height(14.dp)
            .width(14.dp),
        tint = tint
    )
}

@Composable
private fun Text(text: AnnotatedString, tint: Color) {
    // maxLines of 1 keeps the chip a single row high, however long the text is.
    Text(
        text = text,
        style = M360Theme.typography.paragraphSmallRegular,
        color = tint,
        maxLines = 1,
    )
}

@Preview
@Composable
private fun IconOptionChip() {
    M360Theme {
        OptionChip(
            uiModel = OptionChipUiModel(
                iconId = R.drawable.ic_m360_star,
            ),
        )
    }
}

@Preview
@Composable
private fun TextOptionChip() {
    M360Theme {
        OptionChip(
            uiModel = OptionChipUiModel(
                text = AnnotatedString("123"),
            ),
        )
    }
}

@Preview
@Composable
private fun IconAndTextOptionChip() {
    M360Theme {
        OptionChip(
            uiModel = OptionChipUiModel(
                iconId = R.drawable.ic_m360_star,
                text = AnnotatedString("123"),
            ),
        )
    }
}
