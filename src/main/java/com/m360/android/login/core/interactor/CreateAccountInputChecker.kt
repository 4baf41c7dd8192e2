/*
 * Validates the fields of an account-creation form. First and last names fail when they are blank,
 * and the password is handed to PasswordInputChecker, whose failure codes are mapped to this
 * class's own Error values. Every error found is gathered into one Failure, and Success is
 * returned only when there are none.
 */
package com.m360.android.login.core.interactor

import com.m360.android.login.ui.accountcreation.model.AccountCreationInput
import com.m360.mobile.account.core.interactor.PasswordInputChecker

class CreateAccountInputChecker {

    enum class Error {
        FIRST_NAME_EMPTY,
        LAST_NAME_EMPTY,
        PASSWORD_TOO_SHORT,
        PASSWORD_TOO_SIMPLE,
    }

    sealed class Result {
        data object Success : Result()
        data class Failure(val errors: List<Error>) : Result()
    }

    private val passwordInputChecker = PasswordInputChecker()

    fun check(input: AccountCreationInput, isPasswordRestriction: Boolean): Result {
        // listOfNotNull keeps the errors in field order and drops the checks that passed. For
        // example, a last name of "  " with a valid password gives Failure([LAST_NAME_EMPTY]),
        // because isBlank treats a whitespace-only name as empty.
        val errors = listOfNotNull(
            Error.FIRST_NAME_EMPTY.takeIf { input.firstName.isBlank() },
            Error.LAST_NAME_EMPTY.takeIf { input.lastName.isBlank() },
            getPasswordError(password = input.password, isPasswordRestriction = isPasswordRestriction),
        )

        return if (errors.isEmpty()) {
            Result.Success
        } else {
            Result.Failure(errors)
        }
    }

    private fun getPasswordError(
        password: String,
        isPasswordRestriction: Boolean,
    ): Error? {
        val response = passwordInputChecker.checkPassword(password, isPasswordRestriction)
        // A response that is not a Failure casts to null and yields no error, so only the two
        // listed password errors reach the caller.
        return when ((response as? PasswordInputChecker.Response.Failure)?.error) {
            null -> null
            PasswordInputChecker.Error.TOO_SHORT -> Error.PASSWORD_TOO_SHORT
            PasswordInputChecker.Error.NOT_ENOUGH_SPECIAL_CHAR -> Error.PASSWORD_TOO_SIMPLE
        }
    }
}
