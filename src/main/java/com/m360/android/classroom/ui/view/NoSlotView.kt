/*
 * Shows a muted notice row made of a cross icon followed by the given text in capitals, both in
 * the theme's silver colour. The caller supplies only the text and an optional modifier for
 * placement.
 */
package com.m360.android.classroom.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.classroom.R
import com.m360.android.design.compose.theme.M360Theme

@Composable
fun NoSlotView(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null contentDescription, so accessibility services read only the text.
        Image(
            painter = painterResource(R.drawable.ic_cross_circle_red),
            contentDescription = null,
            modifier = Modifier.height(18.dp),
            colorFilter = ColorFilter.tint(M360Theme.colors.silver)
        )
        // uppercase() does not depend on the locale, so "registration is full" always displays as
        // "REGISTRATION IS FULL".
        Text(
            text = text.uppercase(),
            modifier = Modifier.padding(start = 6.dp),
            color = M360Theme.colors.silver,
            style = M360Theme.typography.paragraphSmallSemibold
        )
    }
}

@Preview
@Composable
fun NoSlotPreview() {
    // The preview is wrapped in M360Theme because the row reads its colours and typography from
    // M360Theme.
    M360Theme {
        NoSlotView(text = "registration is full")
    }
}
