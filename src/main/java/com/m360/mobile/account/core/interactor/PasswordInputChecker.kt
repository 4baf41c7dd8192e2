package com.m360.mobile.account.core.interactor

/**
 * Number of the four character classes a restricted password must include.
 */
private const val MINIMUM_PASSWORD_COMPLEXITY = 3
private const val MINIMUM_PASSWORD_LENGTH = 8

/**
 * Check if the input password is valid or not according to the current restriction or global M360 password requirements.
 * Global M360 requirements : password length must be greater or equal to 8 characters
 * Specific requirements : The password must contain at least three of: lowercase letters, uppercase letters, digits, special characters
 */
class PasswordInputChecker {

    enum class Error {
        TOO_SHORT, NOT_ENOUGH_SPECIAL_CHAR
    }

    sealed class Response {
        object Success : Response()
        data class Failure(val error: Error) : Response()
    }

    /**
    * the method returns Response.Success if the password input is valid or Response.Failure(Error) if not
     */
    fun checkPassword(password: String, isPasswordRestriction: Boolean): Response {

        // The complexity rule is checked before length, so a short password lacking variety
        // reports NOT_ENOUGH_SPECIAL_CHAR, not TOO_SHORT.
        return when {
            (isPasswordRestriction && !containsEnoughSpecialChar(password)) -> Response.Failure(Error.NOT_ENOUGH_SPECIAL_CHAR)
            (password.length < MINIMUM_PASSWORD_LENGTH) -> Response.Failure(Error.TOO_SHORT)
            else -> Response.Success
        }
    }

    private fun containsEnoughSpecialChar(password: String) : Boolean {
        val patterns = listOf(
            Regex("[a-z]"),
            Regex("[A-Z]"),
            Regex("[0-9]"),
            Regex("[!@#\$%^&/*\\-+_()¨`]")
        )
        // Counts character classes present, not characters: "abcDEF12" hits three classes and
        // passes, while "abcdefgh" hits one.
        return patterns.count{ it.containsMatchIn(password) } >= MINIMUM_PASSWORD_COMPLEXITY
    }
}
