package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360ButtonStyle

/**
 * Like RateAppPopup but also passes onClose, so this popup has a close handler,
 * RateAppClosablePopupClose.
 */
@Composable
internal fun RateAppClosablePopup() {
    // The only argument that differs from RateAppPopup is onCloseClick; title, width, button and
    // body text are the same.
    Popup(
        title = "Rate this app!",
        modifier = Modifier.width(343.dp),
        buttonList = listOf(
            PopupButton(
                text = "I like it",
                onClick = ::RateAppClosablePopupLikeClick,
                style = M360ButtonStyle.Primary
            )
        ),
        onCloseClick = ::RateAppClosablePopupClose,
        body = { RateAppClosablePopupBody() }
    )
}
