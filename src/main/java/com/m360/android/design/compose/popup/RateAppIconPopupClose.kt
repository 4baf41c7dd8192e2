package com.m360.android.design.compose.popup

/**
 * Empty close handler for RateAppIconPopup; closing runs no code.
 */
internal fun RateAppIconPopupClose() {}
