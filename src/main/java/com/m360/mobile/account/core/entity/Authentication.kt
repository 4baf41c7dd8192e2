package com.m360.mobile.account.core.entity

/**
 * Pairs the account mail with a token that may be null, so an authentication can exist without a
 * token.
 */
data class Authentication(
    val mail: String,
    val token: String?,
)
