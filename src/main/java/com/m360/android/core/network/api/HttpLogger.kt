/*
 * Lets the caller choose the HttpLoggingInterceptor level and receive each log line as a string.
 */
package com.m360.android.core.network.api

import okhttp3.logging.HttpLoggingInterceptor

/** Where the HTTP log of the API clients goes, and how much of it. */
interface HttpLogger {
    val level: HttpLoggingInterceptor.Level
    fun log(message: String)
}
