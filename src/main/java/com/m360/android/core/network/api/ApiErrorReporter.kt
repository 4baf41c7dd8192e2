/*
 * Receives failed API calls, either as a parsed ApiError or as a Throwable.
 */
package com.m360.android.core.network.api

import com.m360.mobile.util.network.ApiError

interface ApiErrorReporter {
    fun report(apiError: ApiError)
    fun report(throwable: Throwable)
}
