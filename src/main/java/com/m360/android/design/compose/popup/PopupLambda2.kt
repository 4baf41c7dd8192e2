package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360ButtonStyle

/**
 * Single-button popup with placeholder body text; the button calls PopupAction5, which does
 * nothing.
 */
@Composable
internal fun PopupLambda2() {
    Popup(
        title = "Rate this app!",
        modifier = Modifier.width(343.dp),
        buttonList = listOf(
            PopupButton(
                text = "I like it",
                onClick = ::PopupAction5,
                style = M360ButtonStyle.Primary
            )
        ),
        body = { PopupLambda1() }
    )
}
