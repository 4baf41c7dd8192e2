package com.m360.android.core.account.data.api.error

/**
 * All known errors on password reset request from the mLib API.
 */
enum class ApiResetPasswordError {
    UNKNOWN_LOGIN,
    UNKNOWN_ERROR;

    companion object {

        /**
         * Returns the ApiResetPasswordError corresponding to the given error message.
         *
         * @param message Error message from the API.
         *
         * @return An ApiResetPasswordError
         */
        fun fromApiErrorMessage(message: String?): ApiResetPasswordError {
            // Exact match only; null or any other text, including a different case, yields
            // UNKNOWN_ERROR.
            return when (message) {
                "unknown_login" -> UNKNOWN_LOGIN
                else -> UNKNOWN_ERROR
            }
        }
    }
}
