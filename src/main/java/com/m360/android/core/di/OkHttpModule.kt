/*
 * Builds the app's OkHttp clients for dependency injection. A plain singleton client is limited to
 * a shared list of connection specs. A richer client is derived from it through newBuilder and
 * adds connectivity, authentication, user-agent, connection-reset, language and API-version
 * interceptors, plus optional logging. Both clients go into a map keyed by OkHttpClientType so
 * consumers can pick one by type. The derived client shares the base client's connection pool and
 * dispatcher.
 */
package com.m360.android.core.di

import com.m360.android.core.network.api.HttpLogger
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.network.interceptor.ApiVersionInterceptor
import com.m360.android.core.network.interceptor.AuthenticationInterceptor
import com.m360.android.core.network.interceptor.ConnectivityInterceptor
import com.m360.android.core.network.interceptor.EconnresetInterceptor
import com.m360.android.core.network.interceptor.LanguageInterceptor
import com.m360.android.core.network.interceptor.UserAgentInterceptor
import com.m360.mobile.util.network.ApiRequestDelegate
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The lazy AES-256 spec is evaluated as soon as the module is constructed, because connectionSpecs
 * reads it in its initializer.
 */
@Module
internal class OkHttpModule {

    /** TLS spec using an AES-256 cipher suite. */
    private val tlsAes256Spec: ConnectionSpec by lazy {
        // Keeps MODERN_TLS's TLS versions but narrows the allowed cipher suites to this single
        // one, so this spec only matches servers that support it.
        ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
            .cipherSuites(CipherSuite.TLS_AES_256_GCM_SHA384)
            .build()
    }

    /** Shared connection specs for all clients (modern TLS, clear text and TLS AES‑256). */
    private val connectionSpecs = listOf(
        ConnectionSpec.MODERN_TLS,
        ConnectionSpec.CLEARTEXT,
        tlsAes256Spec
    )

    /** Basic client, reused as the base of the other clients */
    @Provides
    @Singleton
    @Named("basic")
    fun provideBasicClient(): OkHttpClient =
        OkHttpClient.Builder()
            .connectionSpecs(connectionSpecs)
            .build()

    /** Complex client built on top of the "basic" one */
    @Provides
    @IntoMap
    @OkHttpClientTypeKey(OkHttpClientType.COMPLEX)
    @Singleton
    fun provideComplexClient(
        config: ApiRequestDelegate,
        apiLogger: HttpLogger?,
        apiVersionDelegate: ApiVersionInterceptor.Delegate,
        authDelegate: AuthenticationInterceptor.Delegate,
        connectivityInterceptor: ConnectivityInterceptor,
        languageInterceptor: LanguageInterceptor,
        @Named("basic") client: OkHttpClient,
    ): OkHttpClient = client.newBuilder()
        .connectionSpecs(connectionSpecs)
        .addInterceptor(connectivityInterceptor)
        .addInterceptor(
            AuthenticationInterceptor(authDelegate) // Add authentication
        )
        .addInterceptor(
            UserAgentInterceptor(config.userAgentAppVersionName) // Set user agent
        )
        .addInterceptor(
            EconnresetInterceptor() // Retry logic for connection resets
        )
        .addInterceptor(languageInterceptor) // Set language
        .readTimeout(READ_TIMEOUT_COMPLEX_SECONDS, TimeUnit.SECONDS)
        .addInterceptor(
            ApiVersionInterceptor(apiVersionDelegate) // Set API version
        )
        .apply {
            // Inside apply the helper's nullable return value is discarded, so with a null logger
            // the builder passes on unchanged. The logging interceptors are added last, so they
            // see each request after every earlier interceptor has changed it.
            addLoggerInterceptor(apiLogger)
        }
        .build()

    /**
     * Adds an HTTP logging interceptor and a cURL-command interceptor that both forward their
     * output to the same HttpLogger. It returns null and adds nothing when the logger is null.
     */
    private fun OkHttpClient.Builder.addLoggerInterceptor(logger: HttpLogger?): OkHttpClient.Builder? =
        logger?.let {
            val wrapper = object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    logger.log(message)
                }
            }

            val interceptor = HttpLoggingInterceptor(wrapper).apply {
                // Copies the verbosity level from the injected logger, so that logger controls how
                // much of each exchange is printed.
                level = it.level
            }

            // Adapter for CurlInterceptor (which requires its own Logger interface)
            val curlLogger = object : Logger {
                override fun log(message: String) = logger.log(message)
            }

            // The logging interceptor is added before the cURL interceptor, so each request is
            // logged first and then echoed as a cURL command.
            addInterceptor(interceptor)
                .addInterceptor(CurlInterceptor(curlLogger))
        }

    @Provides
    @IntoMap
    @OkHttpClientTypeKey(OkHttpClientType.BASIC)
    @Singleton
    fun provideBasicIntoMap(
        @Named("basic") client: OkHttpClient
    ): OkHttpClient = client

    companion object {
        /**
         * Read timeout in seconds, applied only to the complex client; the basic client keeps
         * OkHttp's default.
         */
        const val READ_TIMEOUT_COMPLEX_SECONDS = 50L
    }
}
