package com.m360.android.design.compose.popup

/**
 * Empty handler for the Cancel button in PopupLambda12; clicking has no effect.
 */
internal fun PopupAction4() {}
