package com.m360.android.core.account.data.api.error

/**
 * All known errors coming from the account creation with mLib API.
 */
enum class ApiCreateAccountError {
    USER_ALREADY_EXISTS,
    FORCED_SSO,
    INVALID_PASSWORD,
    MISSING_MAIL,
    INVALID_SIGNATURE,
    INVITATION_CANCELLED,
    UNAVAILABLE_EMAILS,
    WITHOUT_ROLES,
    UNKNOWN_ERROR;

    companion object {
        /**
         * Returns the ApiCreateAccountError corresponding to the given error message.
         *
         * @param message Error message from the API.
         *
         * @return Corresponding ApiCreateAccountError.
         */
        fun fromApiErrorMessage(message: String?): ApiCreateAccountError {
            // Matching is exact and case-sensitive; null, an unlisted message or a spelling
            // variant all fall back to UNKNOWN_ERROR.
            return when (message) {
                "user_already_exists" -> USER_ALREADY_EXISTS
                "forced_sso" -> FORCED_SSO
                "invalid_password" -> INVALID_PASSWORD
                "missing_mail" -> MISSING_MAIL
                "invalid_signature" -> INVALID_SIGNATURE
                "invitation_cancelled" -> INVITATION_CANCELLED
                "unavailableEmails" -> UNAVAILABLE_EMAILS
                "withoutRoles" -> WITHOUT_ROLES
                else -> UNKNOWN_ERROR
            }
        }
    }
}
