/*
 * Holds a client's timeout value and whether request logging is switched on.
 */
package com.m360.mobile.util.network

data class ApiClientConfig(
    val timeout: Long,
    val isLoggingEnabled: Boolean
)
