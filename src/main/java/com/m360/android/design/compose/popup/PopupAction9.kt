package com.m360.android.design.compose.popup

/**
 * Empty handler for the button in PopupLambda6; clicking has no effect.
 */
internal fun PopupAction9() {}
