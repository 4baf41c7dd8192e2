/*
 * Turns error message strings from the Auth API into a fixed set of constants, and UNKNOWN_ERROR
 * catches anything that does not match.
 */
package com.m360.android.core.account.data.api.error

/**
 * All known error coming from the Auth MLib API.
 */
enum class AuthError {

    PARAM_PASSWORD_NEEDED,
    UNKNOWN_LOGIN,
    WRONG_PASSWORD,
    PARAM_LOGIN_NEEDED,
    NOT_AUTHORIZED_IP,
    WRONG_COMPANY_ID,
    WRONG_IP,
    WRONG_SIGNATURE,
    /**
     * Its API key is "not sales", with a space and a plural, not an underscore form.
     */
    NOT_SALE,
    NEEDS_REHASH,
    SSO_URL_MISSING,
    USER_NOT_AVAILABLE_OFFLINE,
    WRONG_CREDENTIALS,
    UNKNOWN_ERROR;

    companion object {
        fun fromApiErrorMessage(message: String?): AuthError {
            // Matching is exact and case-sensitive; a null message or any unlisted string, such as
            // "Wrong_Password", yields UNKNOWN_ERROR.
            return when (message) {
                "wrong_company_id" -> WRONG_COMPANY_ID
                "unknown_login" -> UNKNOWN_LOGIN
                "wrong_password" -> WRONG_PASSWORD
                "param_password_needed" -> PARAM_PASSWORD_NEEDED
                "param_login_needed" -> PARAM_LOGIN_NEEDED
                "not_authorized_ip" -> NOT_AUTHORIZED_IP
                "wrong_ip" -> WRONG_IP
                "wrong_signature" -> WRONG_SIGNATURE
                "not sales" -> NOT_SALE
                "needs_rehash" -> NEEDS_REHASH
                else -> UNKNOWN_ERROR
            }
        }
    }
}
