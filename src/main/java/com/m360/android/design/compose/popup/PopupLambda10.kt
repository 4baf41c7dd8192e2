package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.m360.android.design.R

/**
 * Header slot for PopupLambda12, drawing the upload icon above the title.
 */
@Composable
internal fun BoxScope.PopupLambda10() {
    IconPopupHeader(
        icon = R.drawable.ic_upload
    )
}
