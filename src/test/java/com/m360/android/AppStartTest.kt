/*
 * Runs the real launch flow under Robolectric against a backend seeded with JSON routes keyed by
 * method and path. The launcher starts and the login is opened from it. After the login finishes,
 * the test hands the login's result back to landing, and landing then starts home. The assertions
 * cover the login request the backend received, landing finishing, and the four tabs home shows.
 */
package com.m360.android

import android.app.Activity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.Backend
import com.m360.testsupport.launch
import com.m360.testsupport.open
import com.m360.testsupport.openLogin
import com.m360.testsupport.setOnline
import com.m360.testsupport.submitEmail
import com.m360.testsupport.submitPassword
import com.m360.testsupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The app's start as its launcher makes it: the M360Application of the manifest builds the Dagger
 * graph and starts Koin, LandingActivity finds no stored session and opens the login for a result,
 * the user signs in with an email and password that the backend stand-in knows, and the home screen
 * opens with its tabs.
 */
class AppStartTest : AppTest() {

    @Test
    fun `with no session the launcher opens the login, and signing in opens home with its tabs`() {
        assertTrue(app is M360Application)
        val backend = Backend.start(app, SEED)
        setOnline()

        // Started for a result, as Landing starts it: the login then hands RESULT_OK back to it.
        val landing = launch()
        val loginActivity = openLogin(landing)
        submitEmail(loginActivity, "ada@example.com")
        submitPassword(loginActivity, "s3cret!")
        // takeIf turns false into null, so the block yields a value only once the login is
        // finishing.
        waitFor { loginActivity.isFinishing.takeIf { it } }

        assertEquals(Activity.RESULT_OK, shadowOf(loginActivity).resultCode)
        assertTrue(backend.exchanges().any { it.method == "POST" && it.path == "/api/auth/login" && it.body.contains("ada@example.com") && it.body.contains("s3cret!") })

        // Robolectric does not deliver activity results by itself. receiveResult passes the OK
        // result to landing, and only after that is home expected among landing's started
        // activities.
        shadowOf(landing).receiveResult(loginActivity.intent, Activity.RESULT_OK, null)
        val home = open<HomeActivity>(shadowOf(landing).nextStartedActivity)
        assertTrue(landing.isFinishing)

        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        // The tabs appear after home has loaded. The test waits for the feed tab before it checks
        // all four.
        waitFor { tabs.findItem(R.id.feed).isVisible.takeIf { it } }
        listOf(R.id.feed, R.id.catalog, R.id.trainings, R.id.profile).forEach { assertTrue(tabs.findItem(it).isVisible) }
    }

    private companion object {
        /**
         * Segments in braces match any value, so one entry answers every email or company id. The
         * company is served with catalog set to true.
         */
        const val SEED = """{
            "GET /api/auth/sso/{email}": {"body": []},
            "POST /api/auth/login": {"body": {"token": "t0k3n"}},
            "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1"], "administratedGroups": [],
                "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2}},
            "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": true}}
        }"""
    }
}
