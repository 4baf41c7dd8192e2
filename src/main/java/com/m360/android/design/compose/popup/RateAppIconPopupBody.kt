/*
 * Fills RateAppIconPopup's body slot with a TextBody of fixed text, so the wide icon popup shows
 * the same copy as the narrow ones.
 */
package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Content slot for RateAppIconPopup, showing the same placeholder body text as RateAppPopupBody.
 */
@Composable
internal fun BoxScope.RateAppIconPopupBody() {
    TextBody(
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Aliquam consectetur facilisis nulla, ut ullamcorper elit laoreet a. Cras commodo cursus arcu, id dignissim odio dapibus sit amet."
    )
}
