package com.m360.android.login.ui.login.email.model

/**
 * State of the email screen; email is updated in place while the user types.
 */
data class EmailUiModel(
    var email: String,
    val knownMails: List<String>,
    val error: String?,
    val isLoading: Boolean,
)
