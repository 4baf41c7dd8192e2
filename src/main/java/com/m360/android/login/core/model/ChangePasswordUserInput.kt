package com.m360.android.login.core.model

/**
 * What the user typed in the change password form.
 */
data class ChangePasswordUserInput(
    val oldPassword: String,
    val newPassword: String,
    val newPasswordRepeat: String,
    val isTermsAccepted: Boolean,
)
