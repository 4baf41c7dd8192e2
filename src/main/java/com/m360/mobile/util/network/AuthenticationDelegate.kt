/*
 * Exposes the current token, which may be null, and a hook for authentication failure.
 */
package com.m360.mobile.util.network

interface AuthenticationDelegate {
    val token: String?
    fun onAuthenticationFailed()
}
