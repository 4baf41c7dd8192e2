/*
 * Validates a change-password form by running separate checks on the old password, the new
 * password, its repeat and the terms flag. It collects every error instead of stopping at the
 * first one. Password strength is judged by PasswordInputChecker, and its two failure kinds are
 * mapped to errors for the old or the new password field.
 */
package com.m360.android.login.core.interactor

import com.m360.android.login.core.model.ChangePasswordUserInput
import com.m360.mobile.account.core.interactor.PasswordInputChecker

internal class ChangePasswordInputChecker {

    private val passwordInputChecker = PasswordInputChecker()

    fun check(input: ChangePasswordUserInput, isPasswordRestriction: Boolean): Result {
        // listOfNotNull drops the checks that pass, so the list holds at most one error per field,
        // in the order old, new, repeat, terms. For example, a too-short old password with
        // unchecked terms gives [OLD_PASSWORD_TOO_SHORT, TERMS_NOT_ACCEPTED].
        val errors = listOfNotNull(
            getOldPasswordError(input.oldPassword, isPasswordRestriction),
            getNewPasswordError(input.oldPassword, input.newPassword, isPasswordRestriction),
            getRepeatNewPasswordError(input.newPassword, input.newPasswordRepeat),
            getExplicitConsentError(input.isTermsAccepted)
        )

        // Failure is only built from a non-empty list, so it never carries an empty errors list.
        return if (errors.isEmpty()) Result.Success else Result.Failure(errors)
    }

    private fun getOldPasswordError(password: String, isPasswordRestriction: Boolean): Error? {
        return when (val response = passwordInputChecker.checkPassword(password, isPasswordRestriction)) {
            is PasswordInputChecker.Response.Success -> null
            is PasswordInputChecker.Response.Failure -> when (response.error) {
                PasswordInputChecker.Error.TOO_SHORT -> Error.OLD_PASSWORD_TOO_SHORT
                PasswordInputChecker.Error.NOT_ENOUGH_SPECIAL_CHAR -> Error.OLD_PASSWORD_TOO_SIMPLE
            }
        }
    }

    private fun getNewPasswordError(oldPassword: String, password: String, isPasswordRestriction: Boolean): Error? {
        // This runs before the strength check, so a reused password reports only
        // NEW_PASSWORD_MATCH_OLD_PASSWORD, even if it is also too short.
        if (oldPassword == password) {
            return Error.NEW_PASSWORD_MATCH_OLD_PASSWORD
        }

        return when (val response = passwordInputChecker.checkPassword(password, isPasswordRestriction)) {
            is PasswordInputChecker.Response.Success -> null
            is PasswordInputChecker.Response.Failure -> when (response.error) {
                PasswordInputChecker.Error.TOO_SHORT -> Error.NEW_PASSWORD_TOO_SHORT
                PasswordInputChecker.Error.NOT_ENOUGH_SPECIAL_CHAR -> Error.NEW_PASSWORD_TOO_SIMPLE
            }
        }
    }

    private fun getRepeatNewPasswordError(newPassword: String, newPasswordRepeat: String): Error? {
        // This is an exact string comparison, and strength is judged only on newPassword, not on
        // the repeat.
        return if (newPassword == newPasswordRepeat) null else Error.REPEAT_NEW_PASSWORD_DONT_MATCH
    }

    private fun getExplicitConsentError(isTermsAccepted: Boolean): Error? {
        return if (isTermsAccepted) null else Error.TERMS_NOT_ACCEPTED
    }

    internal sealed class Result {
        data object Success : Result()
        data class Failure(val errors: List<Error>) : Result()
    }

    internal enum class Error {
        OLD_PASSWORD_TOO_SHORT,
        OLD_PASSWORD_TOO_SIMPLE,
        NEW_PASSWORD_TOO_SHORT,
        NEW_PASSWORD_TOO_SIMPLE,
        NEW_PASSWORD_MATCH_OLD_PASSWORD,
        REPEAT_NEW_PASSWORD_DONT_MATCH,
        TERMS_NOT_ACCEPTED,
    }
}
