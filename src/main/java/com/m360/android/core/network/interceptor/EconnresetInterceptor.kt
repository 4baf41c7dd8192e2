/*
 * Sends a request again when sending it throws an IOException whose message contains ECONNRESET,
 * for at most three retries. Any other IOException is rethrown unchanged, and so is the fourth
 * such failure.
 */
package com.m360.android.core.network.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class EconnresetInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = tryProceedRequest(chain, 0)

    private fun tryProceedRequest(
        chain: Interceptor.Chain,
        tryCount: Int,
    ): Response {
        return try {
            // Each attempt builds a new copy of the request.
            chain.proceed(chain.request().newBuilder().build())
        } catch (e: IOException) {
            retryOrThrow(tryCount, chain, e)
        }
    }

    private fun retryOrThrow(
        tryCount: Int,
        chain: Interceptor.Chain,
        exception: IOException,
    ): Response {
        // A null message counts as not matching.
        if (exception.message?.contains("ECONNRESET") == true && tryCount < RETRY_COUNT_MAX) {
            return tryProceedRequest(chain, tryCount + 1)
        } else {
            throw exception
        }
    }

    companion object {
        private const val RETRY_COUNT_MAX = 3
    }
}
