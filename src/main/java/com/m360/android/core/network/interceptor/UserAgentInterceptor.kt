/*
 * Replaces the user-agent of each request with a fixed prefix plus the version name given at
 * construction; header overwrites any earlier value.
 */
package com.m360.android.core.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val appVersionName: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest =
            request.newBuilder()
                .header("user-agent", "360Learning-android-$appVersionName")
                .build()
        return chain.proceed(newRequest)
    }
}
