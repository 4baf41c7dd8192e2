/*
 * Fails a request with NoNetworkException before it is sent whenever the NetworkChecker reports no
 * connection; otherwise it passes the request on unchanged.
 */
package com.m360.android.core.network.interceptor

import com.m360.android.core.network.exceptions.NoNetworkException
import com.m360.mobile.util.network.NetworkChecker
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor
    @Inject
    constructor(
        private val networkChecker: NetworkChecker,
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            if (!networkChecker.isNetworkAvailable()) {
                throw NoNetworkException()
            }
            return chain.proceed(chain.request())
        }
    }
