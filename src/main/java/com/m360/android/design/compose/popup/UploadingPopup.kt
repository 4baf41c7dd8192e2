/*
 * Builds the 600 dp upload popup: a secondary Cancel button wired to an empty handler, an upload
 * icon header and a progress body.
 */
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
internal fun UploadingPopup() {
    // Unlike RateAppIconPopup, which has the same width, no onCloseClick is passed here.
    Popup(
        title = "Uploading...",
        modifier = Modifier.width(600.dp),
        buttonList = listOf(
            PopupButton(
                text = "Cancel",
                onClick = ::UploadingPopupCancelClick,
                style = M360ButtonStyle.Secondary
            )
        ),
        header = { UploadingPopupHeader() },
        body = { UploadingPopupBody() }
    )
}
