/*
 * mailErrorRes is a string resource id, null when the address has no error.
 */
package com.m360.android.login.ui.login.resetpassword.model

import androidx.annotation.StringRes

data class ResetPasswordUiModel(
    val mail: String,
    @StringRes val mailErrorRes: Int?,
    val isLoading: Boolean,
)
