package com.m360.android.design.compose.popup

/**
 * Empty handler for the Cancel button in UploadingPopup; clicking has no effect.
 */
internal fun UploadingPopupCancelClick() {}
