package com.m360.android.design.compose.popup

/**
 * Empty close handler for PopupLambda9; closing runs no code.
 */
internal fun PopupAction12() {}
