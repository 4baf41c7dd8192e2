/*
 * Fills RateAppInputPopup's body with an Add comment field, wiring its change and submit callbacks
 * to PopupInputChanged and PopupInputSubmitted.
 */
package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Content slot for RateAppInputPopup, an input field whose change and submit callbacks are no-ops.
 */
@Composable
internal fun BoxScope.RateAppInputPopupBody() {
    InputBody(
        onValueChange = ::PopupInputChanged,
        onInput = ::PopupInputSubmitted,
        placeholder = "Add comment"
    )
}
