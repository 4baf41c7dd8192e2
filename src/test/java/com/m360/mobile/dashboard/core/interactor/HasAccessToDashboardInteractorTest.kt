/*
 * Drives HasAccessToDashboardInteractor through a real RemoteAndDebugConfigRepository and a
 * platform repository that calls a stubbed GET /api/platform. The debug source is always empty.
 * The remote fake reads remoteValues at each call, so a flag set before execute changes the
 * outcome. The tests expect the config flag to be checked before the platform is asked, a manager
 * or coach flag to grant access, and a 500 to become Failure.
 */
package com.m360.mobile.dashboard.core.interactor

import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.data.ConfigParameterStrategy
import com.m360.mobile.config.data.DebugConfigSource
import com.m360.mobile.config.data.RemoteAndDebugConfigRepository
import com.m360.mobile.config.data.RemoteConfigSource
import com.m360.mobile.dashboard.config.DashboardConfig
import com.m360.mobile.platform.data.ApiPlatformRepository
import com.m360.mobile.platform.data.api.PlatformApi
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HasAccessToDashboardInteractorTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Keyed by parameter id. A missing key falls back to the parameter's default, so the dashboard
     * flag starts at that default.
     */
    private val remoteValues = mutableMapOf<String, Any>()

    /**
     * Builds a new interactor, with a new API client, on every call, so each execute after a
     * Backend.start talks to that stub.
     */
    private fun interactor(): HasAccessToDashboardInteractor {
        val remote = object : RemoteConfigSource {
            @Suppress("UNCHECKED_CAST")
            override fun <Value> getValueOrDefault(parameter: ConfigParameter<Value>): Value =
                (remoteValues[parameter.id] ?: parameter.defaultValue) as Value
        }
        val debug = object : DebugConfigSource {
            // Returning null and dropping writes leaves every value to the remote fake.
            override fun <Value> getValue(parameter: ConfigParameter<Value>): Value? = null
            override fun <Value> setValue(parameter: ConfigParameter<Value>, value: Value) = Unit
        }
        val config = RemoteAndDebugConfigRepository(remote, debug)
        // Registered with the Remote strategy, so remoteValues alone decides whether the dashboard
        // is enabled.
        config.registerConfigParameter(DashboardConfig.isDashboardEnabled, ConfigParameterStrategy.Remote)
        return HasAccessToDashboardInteractor(ApiPlatformRepository(PlatformApi(apiClient(context))), config)
    }

    /**
     * Only the named role flag is set. For example, platform("isCoach") answers GET /api/platform
     * with {"isCoach": true, ...}. The same groupOthers object appears in every variant.
     */
    private fun platform(role: String) =
        """{"GET /api/platform": {"body": {"$role": true, "groupOthers": {"_id": "g1", "owner": "u1"}}}}"""

    @Test
    fun `managers and coaches have access, authors alone don't`() = runBlocking {
        Backend.start(context, platform("isManager"))
        assertEquals(HasAccessToDashboardInteractor.Response.Success(hasAccess = true), interactor().execute())

        Backend.start(context, platform("isCoach"))
        assertEquals(HasAccessToDashboardInteractor.Response.Success(hasAccess = true), interactor().execute())

        // An author flag alone is expected to give hasAccess = false.
        Backend.start(context, platform("isAuthor"))
        assertEquals(HasAccessToDashboardInteractor.Response.Success(hasAccess = false), interactor().execute())
    }

    @Test
    fun `a dashboard turned off in the config gives no access without asking the platform`() = runBlocking {
        val backend = Backend.start(context, platform("isManager"))
        // "is_dashboard_enabled" is the parameter id the remote fake looks up.
        remoteValues["is_dashboard_enabled"] = false

        assertEquals(HasAccessToDashboardInteractor.Response.Success(hasAccess = false), interactor().execute())
        // An empty exchange list shows the interactor answered before sending any request.
        assertTrue(backend.exchanges().isEmpty())
    }

    @Test
    fun `a platform that can't be read is a failure`() = runBlocking {
        // A 500 with no body.
        Backend.start(context, """{"GET /api/platform": {"status": 500}}""")

        assertTrue(interactor().execute() is HasAccessToDashboardInteractor.Response.Failure)
    }
}
