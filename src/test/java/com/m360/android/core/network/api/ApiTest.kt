/*
 * Builds Api the way the app's modules do and calls it against a test backend. The setup uses
 * OkHttp clients with the version, authentication, connectivity and language interceptors, a Moshi
 * with the app's adapter factory, and a URL config from the container environment in settings. One
 * test checks that a success body is decoded from a path under the API base. The other checks that
 * an error status yields an ApiErrorException carrying the server's message, and that the error is
 * reported. Reported errors collect in a list so the tests can inspect them.
 */
package com.m360.android.core.network.api

import com.m360.android.core.di.OkHttpModule
import com.m360.android.core.network.adapters.M360JsonAdapterFactory
import com.m360.android.core.network.interceptor.ApiVersionInterceptor
import com.m360.android.core.network.interceptor.AuthenticationInterceptor
import com.m360.android.core.network.interceptor.ConnectivityInterceptor
import com.m360.android.core.network.interceptor.LanguageInterceptor
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.network.ApiError
import com.m360.mobile.util.network.ApiErrorException
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.UrlConfig
import com.m360.testsupport.Backend
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiTest {

    private val context = RuntimeEnvironment.getApplication()
    private val reported = mutableListOf<ApiError>()

    /** The Api as the app's modules build it, on the environment the app's settings select. */
    private fun api(): Api {
        val module = OkHttpModule()
        val basic = module.provideBasicClient()
        val complex = module.provideComplexClient(
            config = object : ApiRequestDelegate {
                override val host = ""
                override val token = "t0k3n"
                override val userAgentAppVersionName = "7.40.2"
                override val userAgentOs = "android"
                override fun onAuthenticationFailed() = Unit
                override fun getGlobalizationLanguage() = "en"
            },
            apiLogger = null,
            apiVersionDelegate = object : ApiVersionInterceptor.Delegate {
                override fun isApplicationUpdateNeeded(minVersion: Int) = false
            },
            authDelegate = object : AuthenticationInterceptor.Delegate {
                override fun getAuthToken() = "t0k3n"
                override fun onAuthenticationFailed() = Unit
            },
            connectivityInterceptor = ConnectivityInterceptor(object : NetworkChecker(context) {
                override fun isNetworkAvailable() = true
            }),
            languageInterceptor = LanguageInterceptor(object : LocaleRepository {
                override val languages = listOf("en")
                override fun selectLanguage(language: String) = Unit
            }),
            client = basic,
        )
        // Settings must select a container environment or this cast throws. Its port goes into the
        // URL config.
        val environment = SharedPreferencesApiEnvironmentRepository(context).getApiEnvironment() as ApiEnvironment.Container
        val reporter = object : ApiErrorReporter {
            // Only ApiError reports are recorded; reported throwables are dropped.
            override fun report(apiError: ApiError) { reported += apiError }
            override fun report(throwable: Throwable) = Unit
        }
        val moshi = Moshi.Builder().add(M360JsonAdapterFactory()).add(KotlinJsonAdapterFactory()).build()
        // Both clients are registered by type, so each endpoint can use either the basic or the
        // complex client.
        return Api.init(UrlConfig.Container(environment.port), reporter, moshi, mapOf(OkHttpClientType.BASIC to basic, OkHttpClientType.COMPLEX to complex))
    }

    @Test
    fun `a legacy endpoint is called under the API base and its body decoded`() {
        val backend = Backend.start(context, """{"GET /api/programSessions/p1/users": {"body": ["u1", "u2"]}}""")

        // getFirstOrNull yields null on failure, so a failed call fails the equality below.
        val users = ProgramUserNetworkDataSource(api().backend).getProgramUsers("p1").getFirstOrNull()

        assertEquals(listOf("u1", "u2"), users)
        // Exactly one request went out, and its path is under the /api base.
        assertEquals("/api/programSessions/p1/users", backend.exchanges().single().path)
    }

    @Test
    fun `an API error comes back with the server's message and reaches the reporter`() {
        val backend = Backend.start(context, """{"PUT /api/programSessions/p1/requestRegistration": {"status": 403, "body": {"error": "registration_closed"}}}""")

        // getSecondOrNull takes the failure side of the result.
        val error = ProgramRegistratorImpl(api().backend).requestRegistration("p1", "let me in").getSecondOrNull()

        assertEquals("registration_closed", (error as ApiErrorException).error.message)
        // At least one report was made, and every report carries the server's message.
        assertTrue(reported.all { it.message == "registration_closed" } && reported.isNotEmpty())
        // The reason text travels in the request body under the key message.
        assertTrue(backend.exchanges().first().body.contains("\"message\":\"let me in\""))
    }
}
