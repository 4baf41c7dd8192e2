/*
 * isUnknownError passes the error's message, which may be null, through the mapping and compares
 * the result with the unknown value using equals.
 */
package com.m360.android.core.network

import com.m360.mobile.util.network.ApiError

/** Tells whether an error type maps an API error's message to its own unknown value. */
internal class UnknownErrorTester<T>(
    private val unknownError: T,
    private val fromApiErrorMessage: (String?) -> T,
) {
    fun isUnknownError(apiError: ApiError): Boolean = fromApiErrorMessage(apiError.message) == unknownError
}
