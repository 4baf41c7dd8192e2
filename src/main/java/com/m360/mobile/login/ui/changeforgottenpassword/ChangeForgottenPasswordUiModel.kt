/*
 * Immutable screen state for changing a forgotten password: both entries, field error, button,
 * loading and screen error.
 */
package com.m360.mobile.login.ui.changeforgottenpassword

import com.m360.mobile.design.ErrorUiModel

internal data class ChangeForgottenPasswordUiModel(
    val password1: String,
    val password2: String,
    val passwordError: String?,
    val isConfirmButtonEnabled: Boolean,
    val isLoading: Boolean,
    val error: ErrorUiModel?,
)
