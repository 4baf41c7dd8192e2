/*
 * Builds the 600 dp rate-the-app popup with an icon header, placeholder body and close handler. It
 * reuses buttonList rather than an inline list, so editing that list changes these buttons too.
 */
package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Wider 600 dp popup with an icon header, using the shared buttonList and RateAppIconPopupClose on
 * close.
 */
@Composable
internal fun RateAppIconPopup() {
    Popup(
        title = "Rate this app!",
        modifier = Modifier.width(600.dp),
        buttonList = buttonList,
        onCloseClick = ::RateAppIconPopupClose,
        header = { RateAppIconPopupHeader() },
        body = { RateAppIconPopupBody() },
    )
}
