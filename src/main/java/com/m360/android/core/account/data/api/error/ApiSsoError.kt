package com.m360.android.core.account.data.api.error

/**
 * All known errors from mLib API when signing in with SSO.
 */
enum class ApiSsoError {
    UNKNOWN_LOGIN,
    RESIGNED_COMPANY,
    MARKET_PLACE_USER,
    UNKNOWN_ERROR;

    companion object {
        /**
         * Returns the ApiSsoError corresponding to the given error message.
         *
         * @param apiErrorMessage Error message from the API.
         *
         * @return An [ApiSsoError].
         */
        fun fromApiErrorMessage(apiErrorMessage: String?): ApiSsoError {
            // Exact, case-sensitive match; null or an unlisted message gives UNKNOWN_ERROR rather
            // than an exception.
            return when (apiErrorMessage) {
                "unknown_login" -> UNKNOWN_LOGIN
                "resigned_company" -> RESIGNED_COMPANY
                "market_place_user" -> MARKET_PLACE_USER
                else -> UNKNOWN_ERROR
            }
        }
    }
}
