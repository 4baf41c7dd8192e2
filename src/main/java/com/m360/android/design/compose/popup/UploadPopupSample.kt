/*
 * Shows UploadPopup with fixed sample values: a text line, progress 0.8f, a Cancel button label
 * and a null popupHandler.
 */
package com.m360.android.design.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

/**
 * State is created without remember, so each recomposition gets fresh state objects.
 */
@Composable
internal fun UploadPopupSample() {
    UploadPopup(
        text = mutableStateOf("La team mobile vers l'infini et au dela"),
        progressState = mutableStateOf(0.8f),
        buttonText = mutableStateOf("Cancel"),
        popupHandler = null,
    )
}
