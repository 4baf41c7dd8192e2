/*
 * Sends a Batch API key through the push notifications repository and turns its Either result into
 * a success or failure response.
 */
package com.m360.mobile.pushnotifications.core.interactor

import com.m360.mobile.pushnotifications.core.repository.PushNotificationsRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

class SendBatchApiKeyInteractor(private val pushNotificationsRepository: PushNotificationsRepository) {

    data class Request(
        val batchApiKey: String
    )

    sealed class Response {
        object Success : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * First means success, and its Unit payload is ignored. Second carries a Throwable, which is
     * converted to an M360Error and reported before being wrapped in Failure. Callers therefore
     * receive an error that has already been reported.
     */
    suspend fun execute(request: Request): Response {
        return when (val response = pushNotificationsRepository.sendBatchApiKey(request.batchApiKey)) {
            is Either.First -> {
                val (_) = response
                Response.Success
            }

            is Either.Second -> {
                val (failure) = response
                val error = failure.toM360Error()
                error.report()
                Response.Failure(error)
            }
        }
    }

}
