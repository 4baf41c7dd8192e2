package com.m360.android.design.compose.popup

/**
 * Value callback for RateAppInputPopupBody; the typed text is ignored.
 */
internal fun PopupInputChanged(it: String) {}
