/*
 * Contract for logging in online with a token; callers get one of two success outcomes or a
 * Failure carrying an M360Error.
 */
package com.m360.mobile.login.core.interactor

import com.m360.mobile.util.error.M360Error

interface OnlineTokenLoginInteractor {
    data class Request(
        val token: String
    )

    sealed class Response {
        object Success: Response()
        object SuccessNeedsUpdatePassword: Response()
        data class Failure(val error: M360Error) : Response()
    }

    suspend fun execute(request: Request): Response
}
