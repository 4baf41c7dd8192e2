/*
 * Wraps an HttpClient in suspend calls to platform endpoints: three GETs fetch init info, platform
 * data and notifications, and one POST sends feature keys and gets back active features, each
 * response decoded into its declared return type.
 */
package com.m360.mobile.platform.data.api

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType

class PlatformApi(private val apiClient: HttpClient) {
    suspend fun getPlatformInitInfo(): ApiPlatformInitInfo = apiClient
            .get(path = "platform/init/mobile")

    suspend fun getPlatform(): ApiPlatform = apiClient
            .get(path = "platform")

    suspend fun getPlatformNotifs(): ApiPlatformNotifs = apiClient
            .get(path = "platform/notifs")

    suspend fun computeActiveFeatures(featureKeys: ApiFeatureKeys): ApiFeatures = apiClient
            .post(path = "features/computeActiveFeatures") { contentType(ContentType.Application.Json); body = featureKeys }
}
