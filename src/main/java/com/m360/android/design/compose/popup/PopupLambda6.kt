package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360ButtonStyle

/**
 * Like PopupLambda2 but also passes onClose, so this popup has a close handler, PopupDismiss9.
 */
@Composable
internal fun PopupLambda6() {
    Popup(
        title = "Rate this app!",
        modifier = Modifier.width(343.dp),
        buttonList = listOf(
            PopupButton(
                text = "I like it",
                onClick = ::PopupAction9,
                style = M360ButtonStyle.Primary
            )
        ),
        onCloseClick = ::PopupDismiss9,
        body = { PopupLambda5() }
    )
}
