/*
 * Carries the token text with its enabled, in-progress and error flags.
 */
package com.m360.android.navigation.debug.model

data class LoginWithTokenUiModel(
    val token: String,
    val isEnabled: Boolean,
    val isInProgress: Boolean,
    val isError: Boolean,
)
