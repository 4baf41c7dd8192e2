/*
 * Holds the inputs for creating an account; the deactivation time is optional.
 */
package com.m360.mobile.account.core.entity

data class AccountCreationParams(
    val signToken: String,
    val lang: String,
    val mail: String,
    val company: String,
    val toDeactivateAt: String?,
)
