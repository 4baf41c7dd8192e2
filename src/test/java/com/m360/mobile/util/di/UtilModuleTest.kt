/*
 * Builds the real utilModule in a private Koin application, with a test ApiRequestDelegate bound
 * in, and calls its HttpClient through AccountApi against the backend stub. It checks three
 * things. Relative paths go out under /api, and unknown JSON keys do not break decoding. A 400
 * with an error body comes back as M360Error.ApiRequest carrying an ApiErrorException, and that
 * error maps to a business error by id. A 400 leaves the delegate's failure count at zero, while a
 * 401 raises it. Backend.start must run before the first request, since the host reads the port it
 * stores.
 */
package com.m360.mobile.util.di

import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.network.ApiErrorException
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.network.mapApiToBusinessErrors
import com.m360.testsupport.Backend
import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UtilModuleTest {

    private val context = RuntimeEnvironment.getApplication()

    // The app's host choice as KoinInitializer makes it: the selected container's UrlConfig.
    private val delegate = object : ApiRequestDelegate {
        // Read on each access rather than once, so the Backend.start of the current test decides
        // the port. The cast throws if the stored environment is not a Container.
        override val host: String
            get() = (SharedPreferencesApiEnvironmentRepository(context).getApiEnvironment() as ApiEnvironment.Container)
                .let { UrlConfig.Container(it.port).apiHost }
        override val userAgentAppVersionName = "7.40.2"
        override val userAgentOs = "android"
        override val token = "t0k3n"
        // Counts the client's reports of a rejected session. JUnit makes a new test instance per
        // test method, so the count starts at zero in each test.
        var failedAuthentications = 0
        override fun onAuthenticationFailed() { failedAuthentications++ }
        override fun getGlobalizationLanguage() = "fr"
    }

    private fun accountApi(): AccountApi {
        // Uses koinApplication rather than startKoin, so nothing global is registered. The second
        // module supplies the delegate that utilModule needs, and each call builds a new client.
        val koin = koinApplication { modules(utilModule(false), module { single<ApiRequestDelegate> { delegate } }) }.koin
        return AccountApi(koin.get<HttpClient>())
    }

    @Test
    fun `a relative call reaches the backend under api and decodes its answer`() = runBlocking {
        val backend = Backend.start(
            context,
            """{"GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": [], "administratedGroups": [],
               "mail": "ada@example.com", "name": "Ada", "crypt": null, "unknownKey": 1}}}""",
        )

        // getFirstOrNull takes the success side; the seeded unknownKey must not make decoding
        // fail.
        val me = accountApi().getMe().getFirstOrNull()

        assertEquals("ada@example.com", me?.mail)
        // single() also asserts that exactly one request was made.
        assertEquals("/api/users/me", backend.exchanges().single().path)
    }

    @Test
    fun `an API error comes back as a request error that maps to its business error`() = runBlocking {
        val backend = Backend.start(context, """{"POST /api/auth/login": {"status": 400, "body": {"error": "wrong_password"}}}""")

        // These are two separate real requests. The first keeps the raw request error, and the
        // second passes it through mapApiToBusinessErrors with the id that should become a
        // Business error.
        val error = accountApi().authenticate("ada@example.com", "nope").getSecondOrNull() as M360Error.ApiRequest
        val business = accountApi().authenticate("ada@example.com", "nope")
            .mapApiToBusinessErrors("wrong_password").getSecondOrNull()

        assertEquals(400, error.statusCode)
        assertEquals("wrong_password", (error.cause as ApiErrorException).error.message)
        assertEquals("wrong_password", (business as M360Error.Business).id)
        // The login request body is JSON whose login field holds the email.
        assertTrue(backend.exchanges().first().body.contains("\"login\":\"ada@example.com\""))
        // A 400 must not be taken for a rejected session.
        assertEquals(0, delegate.failedAuthentications)
    }

    @Test
    fun `a rejected session token ends the session`() = runBlocking {
        Backend.start(context, """{"GET /api/users/me": {"status": 401, "body": {"error": "expired_token"}}}""")

        val error = accountApi().getMe().getSecondOrNull()

        assertTrue(error is M360Error.ApiRequest)
        // A 401 is still returned as ApiRequest, and is also reported once to the delegate.
        assertEquals(1, delegate.failedAuthentications)
    }
}
