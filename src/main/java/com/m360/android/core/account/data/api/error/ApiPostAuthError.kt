package com.m360.android.core.account.data.api.error

/**
 * All known error coming from the Post-Auth mLib API.
 */
enum class ApiPostAuthError {
    WRONG_PASSWORD,
    UNKNOWN_ERROR;

    companion object {
        /**
         * Only "wrong_password" is recognised; null and every other message give UNKNOWN_ERROR.
         */
        fun fromApiErrorMessage(message: String?): ApiPostAuthError {
            return when (message) {
                "wrong_password" -> WRONG_PASSWORD
                else -> UNKNOWN_ERROR
            }
        }
    }
}
