package com.m360.mobile.account.core.entity

/**
 * Carries the first name, last name and password entered to create an account; equality is by
 * value.
 */
data class AccountCreationInput(
    val firstName: String,
    val lastName: String,
    val password: String,
)
