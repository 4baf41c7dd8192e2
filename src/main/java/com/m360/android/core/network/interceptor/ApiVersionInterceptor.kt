/*
 * Checks the vmin header of every response and fails the call with an IOException when the
 * delegate says the app is older than that minimum.
 */
package com.m360.android.core.network.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ApiVersionInterceptor(private val delegate: Delegate) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // A vmin value that is not numeric makes toInt throw NumberFormatException.
        val minVersion = response.header("vmin")?.toInt()
        if (minVersion != null && delegate.isApplicationUpdateNeeded(minVersion)) {
            throw IOException("Call is stopped because app needs to be updated")
        }

        return response
    }

    interface Delegate {
        fun isApplicationUpdateNeeded(minVersion: Int): Boolean
    }
}
