package com.m360.android.login

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.preference.PreferenceManager
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.testsupport.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendStub

/**
 * The login jobs from the app's start: the launcher (LandingActivity) finds no session and opens
 * the login screen for a result; the backend stand-in answers what each test seeds.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStub

    @Before
    fun online() {
        backend = Backend.start(app, SEED)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Each test's Application starts Koin anew. */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun `J2 a wrong password shows the app's error, the right one is sent with the email and stores the session`() {
        backend.seed("""{"POST /api/auth/login": {"status": 400, "body": {"error": "wrong_password"}}}""")
        val login = openLogin()
        submitEmail(login, "ada@example.com")

        waitFor { login.findViewById<EditText>(R.id.password) }.setText("wrong!!")
        login.findViewById<View>(R.id.logButton).performClick()
        val error = login.findViewById<TextView>(R.id.passwordError)
        waitFor { error.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(app.getString(R.string.error_incorrect_password), error.text.toString())

        backend.seed("""{"POST /api/auth/login": {"body": {"token": "t0k3n"}}}""")
        login.findViewById<EditText>(R.id.password).setText("s3cret!")
        login.findViewById<View>(R.id.logButton).performClick()
        waitFor { login.isFinishing.takeIf { it } }

        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val logins = backend.exchanges().filter { it.method == "POST" && it.path == "/api/auth/login" }
        assertTrue(logins.last().body.contains("ada@example.com") && logins.last().body.contains("s3cret!"))
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals("t0k3n", prefs.getString("auth_token", null))
        assertEquals("ada@example.com", prefs.getString("logged_user_email", null))
    }

    @Test
    fun `J3 an email with a single SSO opens its identity provider, and its token link signs in and opens home`() {
        backend.seed(
            """{"GET /api/auth/sso/{email}": {"body": [{"groupId": "g1", "groupName": "Acme", "type": "saml",
                "identityProviderUrl": "https://idp.example.com/login"}]}}""",
        )
        val login = openLogin()
        submitEmail(login, "ada@example.com")
        val toIdp = started { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW, toIdp.action)
        assertEquals("https://idp.example.com/login", toIdp.dataString)

        // The identity provider hands the app a token link, which the launcher receives.
        val landing = Robolectric.buildActivity(LandingActivity::class.java, Intent(app, LandingActivity::class.java).putExtra("token", "ss0")).setup().get()
        started { it.component?.className == HomeActivity::class.java.name }
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals("ss0", prefs.getString("auth_token", null))
        assertEquals("ada@example.com", prefs.getString("logged_user_email", null))
    }

    /** Launches the app and opens the login screen the launcher starts for a result. */
    private fun openLogin(): LoginActivity {
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        val forLogin = waitFor { shadowOf(landing).nextStartedActivityForResult }
        assertEquals(LoginActivity::class.java.name, forLogin.intent.component?.className)
        val controller = Robolectric.buildActivity(LoginActivity::class.java, forLogin.intent)
        shadowOf(controller.get()).setCallingActivity(ComponentName(app, LandingActivity::class.java))
        return controller.setup().get().also { lastLogin = it }
    }

    private var lastLogin: LoginActivity? = null

    private fun submitEmail(login: Activity, email: String) {
        waitFor { login.findViewById<EditText>(R.id.email) }.setText(email)
        login.findViewById<View>(R.id.checkEmail).performClick()
    }

    /** The next activity the app starts that matches [wanted], passing over the others it starts. */
    private fun started(wanted: (Intent) -> Boolean): Intent =
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(wanted) }

    /** Runs the main looper until [value] gives something; the network calls run on other threads. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; screens: " + (lastLogin?.supportFragmentManager?.fragments?.map { it.javaClass.simpleName }) + "; backend saw: " + backend.exchanges().joinToString { "${it.method} ${it.path}?${it.query}" })
    }

    private companion object {
        const val SEED = """{
            "GET /api/auth/sso/{email}": {"body": []},
            "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1"], "administratedGroups": [],
                "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2}},
            "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": true}}
        }"""
    }
}
