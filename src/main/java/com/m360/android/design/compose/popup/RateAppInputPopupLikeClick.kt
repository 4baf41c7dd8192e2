package com.m360.android.design.compose.popup

/**
 * Empty handler for the button in RateAppInputPopup; clicking has no effect.
 */
internal fun RateAppInputPopupLikeClick() {}
