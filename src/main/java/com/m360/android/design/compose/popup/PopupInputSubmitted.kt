package com.m360.android.design.compose.popup

/**
 * Submit callback for RateAppInputPopupBody; the submitted text is ignored.
 */
internal fun PopupInputSubmitted(it: String) {}
