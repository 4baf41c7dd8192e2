/*
 * Validates a new password and its confirmation for the forgotten-password flow. The first
 * password goes through PasswordInputChecker, and its two failure kinds are mapped onto this
 * class's own errors. Only once that check passes are the two entries compared, so a weak password
 * reports its strength error even when the confirmation differs.
 */
package com.m360.mobile.login.core.interactor

import com.m360.mobile.account.core.interactor.PasswordInputChecker

class ChangeForgottenPasswordInputChecker {
  private val passwordInputChecker = PasswordInputChecker()

  fun check(
    password1: String,
    password2: String,
    isPasswordRestriction: Boolean,
  ): Result =
    when (val checkPassword = passwordInputChecker.checkPassword(password1, isPasswordRestriction)) {
      PasswordInputChecker.Response.Success -> {
        checkMatchingPasswords(password1, password2)
      }
      is PasswordInputChecker.Response.Failure -> {
        when (checkPassword.error) {
          PasswordInputChecker.Error.TOO_SHORT -> Result.Failure(Error.PASSWORD_TOO_SHORT)
          PasswordInputChecker.Error.NOT_ENOUGH_SPECIAL_CHAR -> Result.Failure(Error.PASSWORD_TOO_SIMPLE)
        }
      }
    }

  /**
   * The comparison is an exact, case-sensitive string equality.
   */
  private fun checkMatchingPasswords(password1: String, password2: String): Result =
    if (password1 == password2)
      Result.Success
    else
      Result.Failure(Error.PASSWORDS_DONT_MATCH)

  sealed class Result {
    object Success : Result()
    data class Failure(val error: Error) : Result()
  }

  enum class Error {
    PASSWORD_TOO_SHORT,
    PASSWORD_TOO_SIMPLE,
    PASSWORDS_DONT_MATCH,
  }
}
