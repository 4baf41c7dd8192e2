package com.m360.android.design.compose.popup

/**
 * Empty handler for the button in RateAppPopup; clicking has no effect.
 */
internal fun RateAppPopupLikeClick() {}
