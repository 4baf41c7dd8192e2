/*
 * Implements the repository by passing the key straight to the API and returning its Either result
 * unchanged, with no mapping.
 */
package com.m360.mobile.pushnotifications.data

import com.m360.mobile.pushnotifications.core.repository.PushNotificationsRepository
import com.m360.mobile.pushnotifications.data.api.PushNotificationsApi
import com.m360.mobile.util.Either

class ApiPushNotificationsRepository(
    private val api: PushNotificationsApi,
): PushNotificationsRepository {
    override suspend fun sendBatchApiKey(apiKey: String): Either<Unit, Throwable> {
        return api.sendBatchApiKey(apiKey)
    }
}
