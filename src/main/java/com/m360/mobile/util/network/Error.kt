/*
 * Turns known API error ids into business errors on the failure side of an Either, leaving
 * successes and unmatched failures unchanged.
 */
package com.m360.mobile.util.network

import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error

fun <R> Either<R, Throwable>.mapApiToBusinessErrors(vararg errorIds: String): Either<R, Throwable> {
    return when (this) {
        is Either.First -> Either.first(value)
        is Either.Second -> {
            // Only the wrapped cause is checked, not the throwable itself; a null message never
            // matches.
            val apiErrorMessage = (value.cause as? ApiErrorException)?.error?.message

            Either.second(
                if (apiErrorMessage != null && apiErrorMessage in errorIds) {
                    M360Error.Business(apiErrorMessage, value)
                } else {
                    value
                },
            )
        }
    }
}

fun <R> Either<R, Throwable>.mapApiToBusinessErrors(errorIds: List<String>): Either<R, Throwable> {
    return mapApiToBusinessErrors(*errorIds.toTypedArray())
}
