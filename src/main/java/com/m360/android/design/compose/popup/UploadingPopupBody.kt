/*
 * Fills UploadingPopup's body slot with a ProgressBody at a constant value.
 */
package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Progress at a fixed 0.6f, so the bar never advances here.
 */
@Composable
internal fun BoxScope.UploadingPopupBody() {
    ProgressBody(
        progress = 0.6f,
    )
}
