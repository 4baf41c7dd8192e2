package com.m360.android.login.ui.accountcreation.model

import java.io.Serializable

/**
 * The invitation link's values, passed to the account creation screen as an intent extra.
 */
data class AccountCreationParams(
    val signToken: String,
    val lang: String,
    val mail: String,
    val company: String,
    val toDeactivateAt: String?,
) : Serializable
