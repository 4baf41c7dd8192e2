package com.m360.android.login.ui.accountcreation.model

/**
 * Field errors are null when the field is fine; isLoading is on while the account is created.
 */
data class AccountCreationUiModel(
    val firstNameError: String?,
    val lastNameError: String?,
    val passwordError: String?,
    val isLoading: Boolean,
)
