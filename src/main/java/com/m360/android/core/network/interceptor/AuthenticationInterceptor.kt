/*
 * Adds a bearer token from the delegate to each request and sends the request again while the
 * server's code is above 250. It tells the delegate when the final response looks like a token
 * error, and it returns that response either way.
 */
package com.m360.android.core.network.interceptor

import com.m360.mobile.util.network.ApiError
import io.ktor.http.HttpStatusCode
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthenticationInterceptor(
    private val delegate: Delegate,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val authToken = delegate.getAuthToken()

        val defaultRequest = chain.request()
        val requestBuilder = defaultRequest.newBuilder()
        requestBuilder.addHeader("Authorization", "Bearer $authToken")
        val request = requestBuilder.build()

        val response = proceedWithRetries(chain, request)

        if (isTokenError(response)) {
            delegate.onAuthenticationFailed()
        }

        return response
    }

    private fun proceedWithRetries(
        chain: Interceptor.Chain,
        request: Request,
    ): Response {
        var response: Response? = null
        var retryCount = 0

        while (true) {
            // Closes the previous attempt's response before replacing it, so only the returned
            // response stays open.
            response?.close()
            response = chain.proceed(request)

            // retryCount++ compares before it increments, so with RETRY_COUNT_MAX at 3 the request
            // is sent at most four times; a code of 250 or lower ends the loop at once.
            if (retryCount++ >= RETRY_COUNT_MAX || response.code <= MIN_RETRIED_RESPONSE_CODE) {
                break
            }
        }

        return response
    }

    private fun isTokenError(response: Response): Boolean {
        val isWrongTokenCode = response.code == WRONG_TOKEN_RESPONSE_CODE
        // peekBody copies at most 1,000,000 bytes, so the caller can still read the body
        // afterwards; code 203 counts as a token error even without a matching message.
        val containsErrorMessage =
            response.code != HttpStatusCode.OK.value &&
                ApiError.TOKEN_ERROR_REGEX.containsMatchIn(
                    response.peekBody(PEEK_BODY_BYTES_LIMIT).string(),
                )
        return isWrongTokenCode || containsErrorMessage
    }

    interface Delegate {
        fun getAuthToken(): String

        fun onAuthenticationFailed()
    }

    companion object {
        private const val WRONG_TOKEN_RESPONSE_CODE = 203
        private const val MIN_RETRIED_RESPONSE_CODE = 250
        private const val RETRY_COUNT_MAX = 3
        private const val PEEK_BODY_BYTES_LIMIT = 1_000_000L
    }
}
