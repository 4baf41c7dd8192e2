package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360ButtonStyle

/**
 * Same layout as PopupLambda2 but with an input body; its button calls PopupAction7, which does
 * nothing.
 */
@Composable
internal fun PopupLambda4() {
    Popup(
        title = "Rate this app!",
        modifier = Modifier.width(343.dp),
        buttonList = listOf(
            PopupButton(
                text = "I like it",
                onClick = ::PopupAction7,
                style = M360ButtonStyle.Primary
            )
        ),
        body = { PopupLambda3() }
    )
}
