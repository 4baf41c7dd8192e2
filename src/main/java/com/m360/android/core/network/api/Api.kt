/*
 * Api.init builds one OkHttp client and one Retrofit instance, and every service, including the
 * lazily built backend, shares them. It prefers the COMPLEX client from the map, falls back to
 * BASIC, and derives a copy with the error-reporting interceptor added, leaving the client in the
 * map unchanged.
 */
package com.m360.android.core.network.api

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.readApiError
import com.m360.mobile.util.network.UrlConfig
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The Retrofit services of the legacy endpoints, on the API base URL of the environment, through the
 * COMPLEX client (authentication, user agent, language, version check), decoded with the app's Moshi.
 * An API error that a call answers is handed to the error reporter.
 */
class Api private constructor(private val retrofit: Retrofit, val urls: UrlConfig) {

    val backend: Service360Interface by lazy { build(Service360Interface::class.java) }

    /**
     * backend is created once on first use; calls to build go straight to Retrofit each time.
     */
    fun <T> build(service: Class<T>): T = retrofit.create(service)

    companion object {
        fun init(
            urlConfig: UrlConfig,
            errorReporter: ApiErrorReporter,
            moshi: Moshi,
            clients: Map<OkHttpClientType, OkHttpClient>,
        ): Api {
            // getValue throws NoSuchElementException when neither COMPLEX nor BASIC is present.
            val client = (clients[OkHttpClientType.COMPLEX] ?: clients.getValue(OkHttpClientType.BASIC))
                .newBuilder()
                .addInterceptor(ErrorReportingInterceptor(errorReporter))
                .build()
            val retrofit = Retrofit.Builder()
                .baseUrl(urlConfig.apiUrl.trimEnd('/') + "/")
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
            return Api(retrofit, urlConfig)
        }
    }

    private class ErrorReportingInterceptor(private val errorReporter: ApiErrorReporter) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val response = chain.proceed(chain.request())
            if (!response.isSuccessful) {
                // An error answered with no body has no API error to read.
                val body = response.peekBody(Long.MAX_VALUE).takeIf { it.contentLength() > 0 }
                // peekBody buffers a copy, so the body handed on to Retrofit is still unread.
                body?.let { Response.error<Any>(it, response).readApiError() }?.let(errorReporter::report)
            }
            return response
        }
    }
}
