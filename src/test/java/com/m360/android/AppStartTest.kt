package com.m360.android

import android.app.Activity
import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.testsupport.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.m360.android.login.R as LoginR

/**
 * The app's start as its launcher makes it: the M360Application of the manifest builds the Dagger
 * graph and starts Koin, LandingActivity finds no stored session and opens the login for a result,
 * the user signs in with an email and password that the backend stand-in knows, and the home screen
 * opens with its tabs.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Koin is global to the JVM, and each test's Application starts it again. */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun `with no session the launcher opens the login, and signing in opens home with its tabs`() {
        assertTrue(app is M360Application)
        val backend = Backend.start(app, SEED)
        goOnline()

        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        val forLogin = waitFor { shadowOf(landing).nextStartedActivityForResult }
        assertEquals(LoginActivity::class.java.name, forLogin.intent.component?.className)

        // Started for a result, as Landing starts it: the login then hands RESULT_OK back to it.
        val loginController = Robolectric.buildActivity(LoginActivity::class.java, forLogin.intent)
        shadowOf(loginController.get()).setCallingActivity(ComponentName(app, LandingActivity::class.java))
        val loginActivity = loginController.setup().get()

        loginActivity.findViewById<EditText>(LoginR.id.email).setText("ada@example.com")
        loginActivity.findViewById<android.view.View>(LoginR.id.checkEmail).performClick()
        waitFor { loginActivity.findViewById<EditText>(LoginR.id.password) }.setText("s3cret!")
        loginActivity.findViewById<android.view.View>(LoginR.id.logButton).performClick()
        waitFor { loginActivity.isFinishing.takeIf { it } }

        assertEquals(Activity.RESULT_OK, shadowOf(loginActivity).resultCode)
        assertTrue(backend.exchanges().any { it.method == "POST" && it.path == "/api/auth/login" && it.body.contains("ada@example.com") && it.body.contains("s3cret!") })

        shadowOf(landing).receiveResult(forLogin.intent, Activity.RESULT_OK, null)
        val toHome = shadowOf(landing).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, toHome.component?.className)
        assertTrue(landing.isFinishing)

        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        waitFor { tabs.findItem(R.id.feed).isVisible.takeIf { it } }
        listOf(R.id.feed, R.id.catalog, R.id.trainings, R.id.profile).forEach { assertTrue(tabs.findItem(it).isVisible) }
    }

    /** The device is online: its active network reaches the internet (Robolectric's default network has no capability). */
    private fun goOnline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Runs the main looper until [value] gives something; the network calls run on other threads. */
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
            "GET /api/auth/sso/{email}": {"body": []},
            "POST /api/auth/login": {"body": {"token": "t0k3n"}},
            "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1"], "administratedGroups": [],
                "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2}},
            "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": true}}
        }"""
    }
}
