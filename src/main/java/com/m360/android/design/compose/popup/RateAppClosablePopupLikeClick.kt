package com.m360.android.design.compose.popup

/**
 * Empty handler for the button in RateAppClosablePopup; clicking has no effect.
 */
internal fun RateAppClosablePopupLikeClick() {}
