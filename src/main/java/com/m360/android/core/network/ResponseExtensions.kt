/*
 * Turns Retrofit responses and calls into bodies or into typed failures. requireSuccess,
 * requireBody and executeToOutcome throw or carry plain ApiErrorException or IOException, while
 * executeCatching wraps failures in M360Error subtypes. Both paths read an error body through
 * readApiError, which decodes it with a Moshi instance built from M360JsonAdapterFactory and the
 * Kotlin reflection factory. IOExceptions built here have the leading frames from this file
 * stripped, so their traces begin at the calling code.
 */
package com.m360.android.core.network

import com.m360.android.core.network.adapters.M360JsonAdapterFactory
import com.m360.android.core.network.api.ApiErrorBody
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.network.ApiError
import com.m360.mobile.util.network.ApiErrorException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

@Throws(IOException::class)
internal fun <E : Any> Response<E>.requireBody(): E =
    body() ?: throw IOException("No body provided by the API")

@Throws(IOException::class)
internal fun <E : Any> Response<E>.requireSuccessAndBody(): E =
    requireSuccess().requireBody()

internal fun <E> Response<E>.requireSuccess(
    errorMessage: String = "Call to ${raw().request.url} failed"
): Response<E> {
    if (isSuccessful.not()) {
        // An ApiErrorException is preferred; only when the error body is absent or can't be
        // decoded does it fall back to an IOException reading like "Call to <url> failed : 500 ->
        // Internal Server Error".
        throw readApiError()?.let(::ApiErrorException) ?: toIOException(errorMessage)
    } else return this
}

private fun Response<*>.toIOException(errorMessage: String) =
    IOException("$errorMessage : ${code()} -> ${message()}").withCleanedStackTrace()

// Drops the leading frames that belong to this file so the trace starts at the caller.
private fun Exception.withCleanedStackTrace() = apply {
    stackTrace = stackTrace
        .fold(listOf<StackTraceElement>() to false) { (result, deepestStackFound), traceElement ->
            if (deepestStackFound) {
                result + traceElement to true
            } else {
                if (traceElement.className == "com.m360.android.core.network.ResponseExtensionsKt") {
                    result to false
                } else {
                    result + traceElement to true
                }
            }
        }
        .first
        .toTypedArray()
}


/**
 * Returns null when there is no error body or when it isn't valid JSON for ApiErrorBody; an
 * IOException while reading the body isn't caught and reaches the caller.
 */
internal fun Response<*>.readApiError(): ApiError? {
    return errorBody()?.let { body ->
        try {
            @Suppress("BlockingMethodInNonBlockingContext")
            Moshi.Builder()
                .add(M360JsonAdapterFactory())
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(ApiErrorBody::class.java)
                .fromJson(body.source())
                ?.error
        } catch (e: JsonDataException) {
            null
        } catch (e: JsonEncodingException) {
            null
        }
    }
}

internal fun <E : Any> Call<E>.executeToOutcome(): Either<E, Throwable> {
    return try {
        Success(execute().requireSuccessAndBody())
    } catch (e: Throwable) {
        Failure(e)
    }
}

internal fun <E> Call<E>.executeCatching(): Either<E, Throwable> {
    val responseOutcome: Either<Response<E>, Throwable> = try {
        Success(execute())
    } catch (e: Throwable) {
        Failure(e)
    }
    // Any failure while executing the call is reported as a network error
    val networkOutcome: Either<Response<E>, Throwable> = when (responseOutcome) {
        is Either.First -> Either.first(responseOutcome.value)
        is Either.Second -> Either.second(M360Error.Network(responseOutcome.value))
    }
    return when (networkOutcome) {
        is Either.First -> {
            val response = networkOutcome.value
            // Order matters: a decodable API error body is reported before the status code is
            // looked at, so a 503 whose body carries an error becomes Network or Technical rather
            // than Maintenance. Codes outside 400..600, such as 204, fall through to the body
            // check.
            try {
                response.checkApiError()
                response.checkStatusCode()
                val body = response.body()
                    ?: throw M360Error.Technical(response.toIOException("No body"))
                Success(body)
            } catch (e: Throwable) {
                Failure(e)
            }
        }
        is Either.Second -> Either.second(networkOutcome.value)
    }
}

@Throws(M360Error.Network::class, M360Error.Technical::class)
private fun Response<*>.checkApiError() {
    // Token errors are reported as network errors and every other API error as technical.
    readApiError()?.let<ApiError, Unit> {
        val apiErrorException = ApiErrorException(it).withCleanedStackTrace()
        if (it.isTokenError) throw M360Error.Network(apiErrorException)
        else throw M360Error.Technical(apiErrorException)
    }
}

@Throws(M360Error.ApiRequest::class, M360Error.Maintenance::class, M360Error.Server::class)
private fun Response<*>.checkStatusCode() {
    // 503 must stay ahead of the 500..600 range, because when takes the first branch that matches.
    when (this.code()) {
        in 400..499 -> throw M360Error.ApiRequest(toIOException("Client error"), code())
        503 -> throw M360Error.Maintenance(toIOException("Maintenance"))
        in 500..600 -> throw M360Error.Server(toIOException("Server error"), code())
    }
}
