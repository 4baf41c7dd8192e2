/*
 * Immutable snapshot of the change-password screen that the presenter replaces by copying.
 */
package com.m360.android.login.ui.login.changepassword.model

import android.text.Spanned

data class ChangePasswordUiModel(
    val consentMessage: Spanned?,
    val termsOfUseUrl: String,
    val oldPasswordError: String?,
    val newPasswordError: String?,
    val repeatNewPasswordError: String?,
    val isLoading: Boolean
)
