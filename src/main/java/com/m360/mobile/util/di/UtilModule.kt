/*
 * Builds the shared Ktor HTTP client and the Koin singletons it depends on. Before sending, each
 * request is rewritten: a relative path gets the delegate's current host, and the bearer token,
 * user agent, language cookie and a default JSON content type are added. The validator turns every
 * response with a status from 400 to 600 into a thrown M360Error. When the server rejects the
 * session's own token, it also tells the delegate that authentication failed.
 */
package com.m360.mobile.util.di

import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.cache.CacheContainerRegistry
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.log.log
import com.m360.mobile.util.network.ApiClientConfig
import com.m360.mobile.util.network.ApiError
import com.m360.mobile.util.network.ApiErrorException
import com.m360.mobile.util.network.ApiErrorSerializer
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.CallLogging
import com.m360.mobile.util.network.defaultPlatformEngine
import io.ktor.client.HttpClient
import io.ktor.client.call.save
import io.ktor.client.features.HttpResponseValidator
import io.ktor.client.features.HttpTimeout
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.request.cookie
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.io.IOException
import kotlinx.serialization.json.Json
import org.koin.dsl.module

/**
 * Timeout of 60 seconds for a whole request, passed to HttpTimeout through ApiClientConfig.
 */
private const val TIMEOUT_MILLIS = 60_000L

fun utilModule(isLoggingEnabled: Boolean) = module {
    single { CacheContainerRegistry() }
    // Unknown keys are ignored and lenient input is accepted; with explicitNulls off, null fields
    // are left out when encoding and missing nullable keys read as null when decoding.
    single { Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false } }
    single { ApiErrorSerializer(get()) }
    factory { TimeToTextMapper() }
    // A single client serves every module, and its delegate is read again on each request.
    single { createHttpClient(get(), get(), ApiClientConfig(TIMEOUT_MILLIS, isLoggingEnabled)) }
}

/**
 * A relative URL ("users/me") is resolved against https://{host}/ of the delegate at send time; an
 * absolute one (media) is sent as it is. Failed responses come back as [M360Error]s whose cause is
 * the [ApiErrorException] of the body when it holds one.
 */
internal fun createHttpClient(
    delegate: ApiRequestDelegate,
    apiErrorSerializer: ApiErrorSerializer,
    config: ApiClientConfig,
) = HttpClient(defaultPlatformEngine) {
    // Turned off so that non-2xx replies reach validateResponse below instead of raising Ktor's
    // own exceptions.
    expectSuccess = false
    install(JsonFeature) { serializer = apiErrorSerializer }
    install(HttpTimeout) { requestTimeoutMillis = config.timeout }
    if (config.isLoggingEnabled) {
        install(CallLogging) { logger = { message -> log(tag = "Api") { message } } }
    }
    defaultRequest {
        if (url.host == URLBuilder().host) {
            val relative = url.encodedPath.removePrefix("/")
            url.takeFrom(URLBuilder("https://${delegate.host}/").takeFrom(relative))
        }
        // Added only when the request has no Authorization header of its own, so a caller can send
        // a different token.
        delegate.token?.takeIf { headers[HttpHeaders.Authorization] == null }?.let { header(HttpHeaders.Authorization, "Bearer $it") }
        // The parts are joined with hyphens, and a null OS or version name is left out.
        header(HttpHeaders.UserAgent, listOfNotNull("360Learning", delegate.userAgentOs, delegate.userAgentAppVersionName).joinToString("-"))
        cookie("globalization_lang", delegate.getGlobalizationLanguage())
        // A request whose body is already OutgoingContent, or whose content type is already set,
        // keeps what it has.
        if (body !is OutgoingContent && contentType() == null) contentType(ContentType.Application.Json)
    }
    HttpResponseValidator {
        validateResponse { response -> response.toM360Error(apiErrorSerializer, delegate)?.let { throw it } }
        // Plain I/O failures become M360Error.Network; an ApiErrorException and any cause that is
        // not an IOException pass on unchanged.
        handleResponseException { cause -> if (cause is IOException && cause !is ApiErrorException) throw M360Error.Network(cause) }
    }
}

private suspend fun HttpResponse.toM360Error(apiErrorSerializer: ApiErrorSerializer, delegate: ApiRequestDelegate): M360Error? {
    val code = status.value
    // 600 falls inside the range, and anything below 400 is not treated as an error.
    if (code !in 400..600) return null
    // save() buffers the body so it can be read here and again later; when no API error can be
    // parsed from it, the status description becomes the message.
    val cause = apiErrorSerializer.findApiError(call.save().response) ?: ApiErrorException(ApiError(status.description))
    // Only a rejection of the session's own token ends the session, not one of a token under test.
    if (cause.error.isTokenError && request.headers[HttpHeaders.Authorization] == "Bearer ${delegate.token}") {
        delegate.onAuthenticationFailed()
    }
    // For example, 404 gives ApiRequest, 503 gives Maintenance, and 500 or 600 gives Server, each
    // carrying the code where the type takes one.
    return when (code) {
        in 400..499 -> M360Error.ApiRequest(cause, code)
        HttpStatusCode.ServiceUnavailable.value -> M360Error.Maintenance(cause)
        else -> M360Error.Server(cause, code)
    }
}
