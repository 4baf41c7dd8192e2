package com.m360.android.design.compose.popup

/**
 * Empty handler for the button in PopupLambda2; clicking has no effect.
 */
internal fun PopupAction5() {}
