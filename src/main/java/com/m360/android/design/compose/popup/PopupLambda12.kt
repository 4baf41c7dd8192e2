package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360ButtonStyle

/**
 * Upload popup with a secondary Cancel button, upload icon header and progress body; it passes no
 * onClose.
 */
@Composable
internal fun PopupLambda12() {
    Popup(
        title = "Uploading...",
        modifier = Modifier.width(600.dp),
        buttonList = listOf(
            PopupButton(
                text = "Cancel",
                onClick = ::PopupAction4,
                style = M360ButtonStyle.Secondary
            )
        ),
        header = { PopupLambda10() },
        body = { PopupLambda11() }
    )
}
