package com.m360.android.login

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.preference.PreferenceManager
import com.m360.android.login.core.interactor.LogoutInteractor
import com.m360.android.login.ui.accountcreation.view.AccountCreationActivity
import com.m360.android.login.ui.login.changeforgottenpassword.ChangeForgottenPasswordActivity
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.Backend
import com.m360.testsupport.backend
import com.m360.testsupport.launch
import com.m360.testsupport.open
import com.m360.testsupport.openLogin
import com.m360.testsupport.setOnline
import com.m360.testsupport.submitEmail
import com.m360.testsupport.submitPassword
import com.m360.testsupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.koin.java.KoinJavaComponent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The login jobs from the app's start: the launcher (LandingActivity) finds no session and opens
 * the login screen for a result; the backend stand-in answers what each test seeds.
 */
@Config(shadows = [RecordingTaskStackBuilder::class])
class LoginJobsTest : AppTest() {

    @Before
    fun online() {
        // The backend starts with SEED before any screen opens, and the recorded stacks are
        // cleared because started lives in a companion object shared by every test.
        Backend.start(app, SEED)
        setOnline()
        RecordingTaskStackBuilder.started.clear()
    }

    @Test
    fun `J2 a wrong password shows the app's error, the right one is sent with the email and stores the session`() {
        // A 400 carrying wrong_password makes the first try fail; the later seed answers the same
        // route with a token.
        backend.seed("""{"POST /api/auth/login": {"status": 400, "body": {"error": "wrong_password"}}}""")
        val login = openLogin()
        submitEmail(login, "ada@example.com")

        submitPassword(login, "wrong!!")
        val error = login.findViewById<TextView>(R.id.passwordError)
        waitFor { error.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(app.getString(R.string.error_incorrect_password), error.text.toString())

        // The login screen stays on its password step after the error, so setting the field and
        // clicking logButton retries without going back to the email.
        backend.seed("""{"POST /api/auth/login": {"body": {"token": "t0k3n"}}}""")
        login.findViewById<EditText>(R.id.password).setText("s3cret!")
        login.findViewById<View>(R.id.logButton).performClick()
        // The launcher opened the login for a result, so finishing with RESULT_OK is how a stored
        // session is signalled.
        waitFor { login.isFinishing.takeIf { it } }

        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // Both tries hit the login route, and only the last one must carry the email together with
        // the right password.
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
        // started drains the activities started so far and keeps the first ACTION_VIEW, skipping
        // any others.
        val toIdp = started { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW, toIdp.action)
        assertEquals("https://idp.example.com/login", toIdp.dataString)

        // The identity provider hands the app a token link, which the launcher receives.
        launch("token" to "ss0")
        // Home opening shows the token link alone signed the user in, and the stored email is the
        // one typed before the redirect.
        started { it.component?.className == HomeActivity::class.java.name }
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals("ss0", prefs.getString("auth_token", null))
        assertEquals("ada@example.com", prefs.getString("logged_user_email", null))
    }

    @Test
    fun `J2 offline, a user who signed in online before signs in with the password the backend's hash holds`() {
        // The account fetched after the online login carries crypt and hashVersion, which the
        // later offline sign-in compares the typed password against.
        backend.seed(
            """{"POST /api/auth/login": {"body": {"token": "t0k3n"}},
                "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1"], "administratedGroups": [],
                    "mail": "ada@example.com", "name": "Ada", "crypt": "$SERVER_HASH", "hashVersion": 2}}}""",
        )
        var login = openLogin()
        submitEmail(login, "ada@example.com")
        submitPassword(login, SERVER_PASSWORD)
        waitFor { login.isFinishing.takeIf { it } }

        // Signed out (as the settings' logout does) and offline, the user signs in again.
        KoinJavaComponent.get<LogoutInteractor>(LogoutInteractor::class.java).logout()
        // Logging out and going offline keeps the account fetched before, since only its stored
        // hash can decide the next sign-in.
        setOnline(false)
        login = openLogin()
        submitEmail(login, "ada@example.com")
        // The button's label turning to log_in_offline shows the screen knows the network is gone,
        // so the clicks below take the offline path.
        val logButton = waitFor { login.findViewById<TextView>(R.id.logButton)?.takeIf { it.text.toString() == app.getString(R.string.log_in_offline) } }
        // This password differs from SERVER_PASSWORD only in its last character and must still get
        // the incorrect-password error.
        login.findViewById<EditText>(R.id.password).setText("Sail-4way?")
        logButton.performClick()
        val error = login.findViewById<TextView>(R.id.passwordError)
        waitFor { error.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(app.getString(R.string.error_incorrect_password), error.text.toString())

        login.findViewById<EditText>(R.id.password).setText(SERVER_PASSWORD)
        logButton.performClick()
        waitFor { login.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals("ada@example.com", prefs.getString("logged_user_email", null))
        // An offline session stores the email but no token, and the count of one shows the second
        // sign-in never reached the login route.
        assertNull(prefs.getString("auth_token", null))
        assertEquals(1, backend.exchanges().count { it.path == "/api/auth/login" })
    }

    @Test
    fun `J4 a forgotten password is reset by mail, and the mail's link sets a new one and signs in`() {
        backend.seed(
            """{"GET /api/users/resetpw": {"body": {}},
                "POST /api/users/changeForgottenPw": {"body": {}, "headers": {"Set-Cookie": "token=n3w; Path=/"}}}""",
        )
        val login = openLogin()
        submitEmail(login, "ada@example.com")
        // passwordForgotten belongs to the password step, which submitting the email has just
        // opened.
        waitFor { login.findViewById<View>(R.id.passwordForgotten) }.performClick()
        // The reset screen starts from the email typed before.
        val mail = waitFor { login.findViewById<EditText>(R.id.edit)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("ada@example.com", mail.text.toString())
        login.findViewById<View>(R.id.okButton).performClick()
        val done = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(app.getString(R.string.pwd_reset_success), done.findViewById<TextView>(android.R.id.message).text.toString())
        val reset = backend.exchanges().single { it.path == "/api/users/resetpw" }
        // The reset is a GET whose email travels URL-encoded in the query, with @ as %40.
        assertEquals("GET mail=ada%40example.com", "${reset.method} ${reset.query}")

        // The mail's link brings the reset token to the app, which asks for the new password.
        openLink("com.360learning://app?token=r3set&route=changepw")
        // The deep link builds a task stack ending on the change screen; stacked reads that intent
        // from the recording shadow, and open builds the activity from it.
        val change = open<ChangeForgottenPasswordActivity>(stacked { it.component?.className == ChangeForgottenPasswordActivity::class.java.name })
        val confirm = change.findViewById<View>(R.id.confirm)
        change.findViewById<EditText>(R.id.newPassword1).setText("N3w-Passw0rd!")
        change.findViewById<EditText>(R.id.newPassword2).setText("N3w-Passw0rd!")
        // confirm is clicked only once it is enabled, after both new-password fields hold the same
        // value.
        waitFor { confirm.takeIf { it.isEnabled } }.performClick()
        started { it.component?.className == HomeActivity::class.java.name }

        assertTrue(backend.written("/api/users/changeForgottenPw")!!.contains("N3w-Passw0rd!"))
        // The seeded changeForgottenPw answer has an empty body, so the stored n3w can only come
        // from its Set-Cookie header.
        assertEquals("n3w", PreferenceManager.getDefaultSharedPreferences(app).getString("auth_token", null))
    }

    @Test
    fun `J4 a user signed in with a default password must change it before the app opens`() {
        // defaultPw true on the fetched account leads to the change-password step instead of
        // finishing the login, and both changepw and agreeToPrivacyPolicy answer empty bodies.
        backend.seed(
            """{"POST /api/auth/login": {"body": {"token": "t0k3n"}},
                "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1"], "administratedGroups": [],
                    "mail": "ada@example.com", "name": "Ada", "hashVersion": 2, "defaultPw": true}},
                "POST /api/users/changepw": {"body": {}}, "POST /api/users/agreeToPrivacyPolicy": {"body": {}}}""",
        )
        val login = openLogin()
        submitEmail(login, "ada@example.com")
        submitPassword(login, "Tmp-pass1")

        // waitFor both waits for the change-password step and finds its old password field.
        waitFor { login.findViewById<EditText>(R.id.oldPassword) }.setText("Tmp-pass1")
        login.findViewById<EditText>(R.id.newPassword1).setText("N3w-Passw0rd!")
        login.findViewById<EditText>(R.id.newPassword2).setText("N3w-Passw0rd!")
        // The legal consent is accepted before confirm is awaited.
        login.findViewById<View>(R.id.legalConsentButton).performClick()
        waitFor { login.findViewById<View>(R.id.confirm).takeIf { it.isEnabled } }.performClick()
        waitFor { login.isFinishing.takeIf { it } }

        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val change = backend.written("/api/users/changepw")!!
        assertTrue(change, change.contains("Tmp-pass1") && change.contains("N3w-Passw0rd!"))
        // The session goes on with a token got with the new password.
        assertTrue(backend.written("/api/auth/login")!!.contains("N3w-Passw0rd!"))
    }

    @Test
    fun `J5 an invitation link opens the account creation, which creates the account and signs in`() {
        backend.seed("""{"POST /api/users/create": {"body": {"token": "n3w"}}}""")
        // The invitation's query carries sign token, language, email and company, which must all
        // reach the create request.
        openLink("com.360learning://app/api/users/create?signToken=s1gn&lang=en&mail=ada%40example.com&company=c1")
        val creation = open<AccountCreationActivity>(stacked { it.component?.className == AccountCreationActivity::class.java.name })

        creation.findViewById<EditText>(R.id.firstName).setText("Ada")
        creation.findViewById<EditText>(R.id.lastName).setText("Lovelace")
        creation.findViewById<EditText>(R.id.password).setText("N3w-Passw0rd!")
        creation.findViewById<View>(R.id.confirm).performClick()
        started { it.component?.className == HomeActivity::class.java.name }

        val create = backend.exchanges().single { it.method == "POST" && it.path == "/api/users/create" }
        // Each pair is checked with contains, so their order doesn't matter, and the email must
        // keep its %40 encoding.
        assertTrue(create.query, listOf("signToken=s1gn", "lang=en", "mail=ada%40example.com", "company=c1").all(create.query::contains))
        assertTrue(create.body, create.body.contains("Lovelace") && create.body.contains("N3w-Passw0rd!"))
        assertEquals("n3w", PreferenceManager.getDefaultSharedPreferences(app).getString("auth_token", null))
    }

    /** A link of the app's scheme, opened as the system delivers it: to the activity the manifest names for it. */
    private fun openLink(link: String): DeepLinkActivity {
        // ACTION_VIEW with CATEGORY_BROWSABLE is the form a link takes when the system opens it,
        // so resolveActivity finds the handler the manifest declares.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(view, 0)?.activityInfo
        // The test fails here if the manifest sends the link anywhere but DeepLinkActivity.
        assertEquals(DeepLinkActivity::class.java.name, target?.name)
        // setClassName makes the intent explicit for the resolved activity, and setup takes it
        // through create, start and resume.
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, view.setClassName(app, target!!.name)).setup().get()
        // Returning only after the deep link activity finishes means the stack or activity it
        // started has already been recorded.
        waitFor { deepLink.isFinishing.takeIf { it } }
        return deepLink
    }

    /** The screen a deep link opened over a new landing (a task stack that Robolectric doesn't start). */
    private fun stacked(wanted: (Intent) -> Boolean): Intent = waitFor { RecordingTaskStackBuilder.started.firstOrNull(wanted) }

    /** The next activity the app starts that matches [wanted], passing over the others it starts. */
    private fun started(wanted: (Intent) -> Boolean): Intent =
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(wanted) }

    /**
     * The default SSO answer is an empty list, so only J3 reseeds a provider, and crypt is null so
     * no hash is stored unless a test seeds one.
     */
    private companion object {
        /** A bcrypt hash of [SERVER_PASSWORD] in the server's "2b" form, made with the system's crypt(3). */
        const val SERVER_HASH = "\$2b\$06\$If6bvum7DFjUnE9p2uDeDuN3PHKDQh1lRtUOeuT1YReafOcODxEBu"
        const val SERVER_PASSWORD = "Sail-4way!"
        const val SEED = """{
            "GET /api/auth/sso/{email}": {"body": []},
            "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1"], "administratedGroups": [],
                "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2}},
            "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": true}}
        }"""
    }
}

/** Keeps the intents of the task stacks the app starts (Robolectric's task manager starts none). */
@Implements(TaskStackBuilder::class)
class RecordingTaskStackBuilder {
    @RealObject
    lateinit var builder: TaskStackBuilder

    @Implementation
    fun startActivities() {
        // Only the intents are recorded and nothing is launched, so tests open the wanted screen
        // themselves through stacked and open.
        started += builder.intents
    }

    companion object {
        /**
         * A CopyOnWriteArrayList lets waitFor iterate the list while the app appends to it; online
         * clears it before each test.
         */
        val started = CopyOnWriteArrayList<Intent>()
    }
}
