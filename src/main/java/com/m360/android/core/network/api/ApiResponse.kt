/*
 * Wraps a parsed body as Success, whose entity may be null, or as Error, which keeps the ApiError
 * and the raw payload. Error is an ApiResponse<Nothing>, so it fits any expected entity type.
 */
package com.m360.android.core.network.api

import com.m360.mobile.util.network.ApiError

/** A body that is either the expected entity or an API error with the raw payload. */
sealed class ApiResponse<out E> {
    data class Success<out E>(val entity: E?) : ApiResponse<E>()
    data class Error(val error: ApiError, val payload: Any?) : ApiResponse<Nothing>()
}
