package com.m360.android.design.compose.popup

/**
 * Value callback for PopupLambda3; the typed text is ignored.
 */
internal fun PopupInputChanged(it: String) {}
