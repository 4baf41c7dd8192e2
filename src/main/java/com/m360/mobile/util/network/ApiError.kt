/*
 * Serializable API error whose message is searched for fixed phrases to classify it.
 */
package com.m360.mobile.util.network

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val message: String?,
    val id: String? = null
) {
    fun isVisibilityError(): Boolean = message != null && message.contains("not allowed to see")

    /**
     * A null message yields false; otherwise any of the three token markers anywhere in the
     * message matches.
     */
    val isTokenError: Boolean
        get() = message?.contains(TOKEN_ERROR_REGEX) == true

    companion object {
        val TOKEN_ERROR_REGEX = Regex("(wrong_token|expired_token|invalid_token)")
    }
}
