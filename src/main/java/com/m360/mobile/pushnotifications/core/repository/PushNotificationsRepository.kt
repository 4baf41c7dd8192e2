/*
 * Contract for sending an API key, returning Unit on success or the Throwable on failure.
 */
package com.m360.mobile.pushnotifications.core.repository

import com.m360.mobile.util.Either

interface PushNotificationsRepository {
    suspend fun sendBatchApiKey(apiKey: String): Either<Unit, Throwable>
}
