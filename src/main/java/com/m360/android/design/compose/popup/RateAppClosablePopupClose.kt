package com.m360.android.design.compose.popup

/**
 * Empty close handler for RateAppClosablePopup; closing runs no code.
 */
internal fun RateAppClosablePopupClose() {}
