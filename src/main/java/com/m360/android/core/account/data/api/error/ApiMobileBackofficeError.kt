package com.m360.android.core.account.data.api.error

/**
 * All known error coming from the mobile/backoffice MLib API.
 */
enum class ApiMobileBackofficeError {
    UNKNOWN_MAIL,
    USER_DELETED,
    NOT_SALE,
    UNKNOWN_ERROR;

    companion object {
        /**
         * Returns the ApiMobileBackofficeError corresponding to the given error message.
         *
         * @param message Error message from the API.
         *
         * @return Corresponding ApiMobileBackofficeError.
         */
        fun fromApiErrorMessage(message: String?): ApiMobileBackofficeError {
            // Null or any unlisted message maps to UNKNOWN_ERROR, never throws.
            return when (message) {
                "unknown_mail" -> UNKNOWN_MAIL
                "user_deleted" -> USER_DELETED
                "not sales" -> NOT_SALE
                else -> UNKNOWN_ERROR
            }
        }
    }
}
