/*
 * Fills RateAppIconPopup's header slot with IconPopupHeader on the bubble drawable, leaving its
 * colours at their defaults.
 */
package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.m360.android.design.R

/**
 * Header slot for RateAppIconPopup, drawing the bubble icon above the title.
 */
@Composable
internal fun BoxScope.RateAppIconPopupHeader() {
    IconPopupHeader(
        icon = R.drawable.ic_bubble
    )
}
