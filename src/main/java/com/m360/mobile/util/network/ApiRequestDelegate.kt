/*
 * Adds host, language and user-agent details to the authentication callbacks.
 */
package com.m360.mobile.util.network

interface ApiRequestDelegate : AuthenticationDelegate {

    val host: String
    fun getGlobalizationLanguage(): String
    val userAgentAppVersionName: String
    val userAgentOs: String?
}
