/*
 * Tests the debug API environment repository, which keeps the chosen environment in shared
 * preferences. The first test sets a mooc container and then a plain container, and expects only
 * the latter as the current environment while the mooc port stays readable on its own. The second
 * writes the raw preference keys directly to cover a container with port 0 and an unknown name,
 * and both read back as no environment.
 */
package com.m360.android.util.apienvironment

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferencesApiEnvironmentRepositoryTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Built on the Robolectric application, whose preferences start empty in each test.
     */
    private val repository = SharedPreferencesApiEnvironmentRepository(context)

    @Test
    fun `a chosen environment is read back, each container kind keeping its own port`() {
        assertNull(repository.getApiEnvironment())

        repository.setApiEnvironment(ApiEnvironment.MoocContainer(9000))
        repository.setApiEnvironment(ApiEnvironment.Container(8443))

        assertEquals(ApiEnvironment.Container(8443), repository.getApiEnvironment())
        // The plain container's 8443 did not overwrite the mooc port 9000.
        assertEquals(9000, repository.getLastSetApiEnvironmentMoocContainerPort())
    }

    @Test
    fun `a container without a usable port or an unknown name selects no environment`() {
        val prefs = context.getSharedPreferences("debug_prefs", Context.MODE_PRIVATE)
        // commit writes synchronously, so the repository reads the new values at once.
        prefs.edit().putString("debug_api_environment_name", "container").putInt("debug_api_environment_container_port", 0).commit()
        assertNull(repository.getApiEnvironment())

        prefs.edit().putString("debug_api_environment_name", "elsewhere").commit()
        assertNull(repository.getApiEnvironment())
    }
}
