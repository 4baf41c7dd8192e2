/*
 * Fills UploadingPopup's header slot with IconPopupHeader on the upload drawable, leaving its
 * colours at their defaults.
 */
package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.m360.android.design.R

/**
 * Header slot for UploadingPopup, drawing the upload icon above the title.
 */
@Composable
internal fun BoxScope.UploadingPopupHeader() {
    IconPopupHeader(
        icon = R.drawable.ic_upload
    )
}
