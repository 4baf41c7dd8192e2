/*
 * Checks where the landing activity sends each of three launches: with no session, with a stored
 * session, and with a link. The three launches run in order in one test and share the app's
 * default preferences. The session written after the first launch therefore decides where the
 * second and third launches go.
 */
package com.m360.android.navigation.landing.view

import android.preference.PreferenceManager
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.Backend
import com.m360.testsupport.launch
import com.m360.testsupport.setOnline
import com.m360.testsupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * J1, from the launcher of the manifest's app: with no session LandingActivity opens the login for
 * a result; with a stored session it opens home and finishes; with a link it opens the deep link
 * screen and stays below it.
 */
class LandingRoutingTest : AppTest() {

    @Test
    fun `the launcher routes to the login, to home with a session, and to the deep link screen with a link`() {
        Backend.start(app)
        setOnline()

        val noSession = launch()
        // The login is started for a result and may only appear once the landing activity's work
        // has run, so it is read through waitFor; the two later launches are read at once.
        val toLogin = waitFor { shadowOf(noSession).nextStartedActivityForResult }
        assertEquals(LoginActivity::class.java.name, toLogin.intent.component?.className)

        // A session stored by an earlier login, as the app keeps it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("logged_user_email", "ada@example.com").putString("auth_token", "t0k3n").commit()

        // commit writes synchronously, so the session is in the preferences before this launch
        // reads them.
        val withSession = launch()
        assertEquals(HomeActivity::class.java.name, shadowOf(withSession).nextStartedActivity.component?.className)
        assertTrue(withSession.isFinishing)

        val link = "https://app.example.com/home"
        // The link is passed as the launch's "url" extra and must arrive as the deep link screen's
        // intent data, with the landing activity left running below it.
        val withLink = launch("url" to link)
        val toDeepLink = shadowOf(withLink).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, toDeepLink.component?.className)
        assertEquals(link, toDeepLink.dataString)
        assertFalse(withLink.isFinishing)
    }
}
