package com.m360.android.util

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.batch.android.Batch
import com.m360.android.R
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.testsupport.Backend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * J27: the app's start configures Batch (API key, small icon); a login (here with the token that the
 * launcher receives) gives Batch the user's identifier and posts the Batch token to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Koin is global to the JVM, and each test's Application starts it again. */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun `after login Batch knows the user and the app posts its Batch token`() {
        val backend = Backend.start(app, SEED)
        goOnline()

        val landing = Robolectric.buildActivity(LandingActivity::class.java, Intent(app, LandingActivity::class.java).putExtra("token", "t0k3n"))
            .setup().get()
        assertEquals(HomeActivity::class.java.name, waitFor { shadowOf(landing).nextStartedActivity }.component?.className)
        val tokenPost = waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/users/me/mobileTokens" } }

        assertEquals(app.getString(R.string.batchApiKey), Batch.currentConfig?.apiKey)
        assertEquals(R.drawable.notification_app_icon, Batch.Push.smallIcon)
        assertEquals("u1", waitFor { Batch.User.identifier })
        assert(tokenPost.body.contains("\"batch\"")) { tokenPost.body }
    }

    private fun goOnline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private companion object {
        const val SEED = """{
            "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1"], "administratedGroups": [],
                "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2}},
            "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": true}}
        }"""
    }
}
