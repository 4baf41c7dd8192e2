package com.m360.android.design.compose.popup

/**
 * Empty close handler for PopupLambda6; closing runs no code.
 */
internal fun PopupDismiss9() {}
