/*
 * Two pure checks, run before login requests. Their contracts let a caller treat the argument as
 * non-null after a true result.
 */
package com.m360.android.login.core.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Local checks of the login form, run before any request is sent.
 */
@OptIn(ExperimentalContracts::class)
object AuthUtils {

    private val EMAIL = Regex("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    fun isEmailValid(email: String?): Boolean {
        contract { returns(true) implies (email != null) }
        return email != null && EMAIL.matches(email)
    }

    // Any non-empty password may be an account's current one; the server decides whether it is right.
    fun isPasswordValid(password: String?): Boolean {
        contract { returns(true) implies (password != null) }
        return !password.isNullOrEmpty()
    }
}
