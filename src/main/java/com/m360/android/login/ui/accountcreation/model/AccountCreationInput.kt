package com.m360.android.login.ui.accountcreation.model

/**
 * What the invited user typed in the account creation form.
 */
data class AccountCreationInput(
    val firstName: String,
    val lastName: String,
    val password: String,
)
