/*
 * Supplies RateAppPopup's body slot with a TextBody of fixed placeholder paragraphs. Nothing here
 * reacts to input or state.
 */
package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Content slot for RateAppPopup; BoxScope receiver lets it be passed as a popup content lambda.
 */
@Composable
internal fun BoxScope.RateAppPopupBody() {
    TextBody(
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Aliquam consectetur facilisis nulla, ut ullamcorper elit laoreet a. Cras commodo cursus arcu, id dignissim odio dapibus sit amet."
    )
}
