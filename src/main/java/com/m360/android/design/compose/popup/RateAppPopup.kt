package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360ButtonStyle

/**
 * Single-button popup with placeholder body text; the button calls RateAppPopupLikeClick, which
 * does nothing.
 */
@Composable
internal fun RateAppPopup() {
    // The closable, input and icon variants keep this same title and wrap it with a different
    // body, header, width or close handler.
    Popup(
        title = "Rate this app!",
        modifier = Modifier.width(343.dp),
        buttonList = listOf(
            PopupButton(
                text = "I like it",
                onClick = ::RateAppPopupLikeClick,
                style = M360ButtonStyle.Primary
            )
        ),
        body = { RateAppPopupBody() }
    )
}
