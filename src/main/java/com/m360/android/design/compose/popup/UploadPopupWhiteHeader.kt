/*
 * Draws IconPopupHeader with the upload drawable and Color.White passed for both startColor and
 * endColor. Every other IconPopupHeader parameter keeps its default.
 */
package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.m360.android.design.R

/**
 * Icon header with both text and background set to white, overriding IconPopupHeader's other
 * parameters.
 */
@Composable
internal fun BoxScope.UploadPopupWhiteHeader() {
    IconPopupHeader(
        icon = R.drawable.ic_upload,
        startColor = Color.White,
        endColor = Color.White,
    )
}
