/*
 * Runs end-to-end checks of navigation screens. Each test signs in with seed, which builds one
 * JSON object of user, company, profile and platform answers and appends the extra entries it is
 * given. The test then drives home, the profile menu or the deep-link screen and follows each
 * started intent into the next activity. waitFor polls a block until it gives a non-null value,
 * which is why conditions are written with takeIf or firstOrNull. The backend's request log proves
 * that a click reached the API, and ShadowDialog and the shadow intent queues show which dialog or
 * screen followed.
 */
package com.m360.android.navigation

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.m360.android.R
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.navigation.course.view.CourseActivity
import com.m360.android.navigation.deeplink.flow.sessionRoute
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity
import com.m360.android.navigation.settings.view.SettingsActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.backend
import com.m360.testsupport.linkScreen
import com.m360.testsupport.open
import com.m360.testsupport.profileMenu
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.texts
import com.m360.testsupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The navigation part's jobs from the app's start: the Application of the manifest, LandingActivity
 * signing in with a token link, then each screen opened as the app opens it (a tab, a menu entry,
 * a click, a link), against the backend stand-in seeded here.
 */
class NavigationJobsTest : AppTest() {

    @Test
    fun `J6 home shows its tabs and the validations badge, and asks for legal consent`() {
        // An empty extra adds nothing, so only the base answers apply: the platform notification
        // counts drive the badge, and the group's privacy policy brings up the consent dialog.
        val home = signIn(seed(""))

        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The feed item turns visible only after the user and company load, so the tab titles are
        // not checked before then.
        waitFor { tabs.menu.findItem(R.id.feed).isVisible.takeIf { it } }
        // The company has no catalog: the discover tab is the search.
        assertEquals(app.getString(R.string.home_tab_search), tabs.menu.findItem(R.id.catalog).title.toString())
        // Two corrections and one assessment wait for this manager.
        assertEquals(3, waitFor { tabs.getBadge(R.id.profile)?.number?.takeIf { it > 0 } })

        // The consent dialog opens with no user action, once home has loaded the policy.
        val consent = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        val confirm = consent.getButton(AlertDialog.BUTTON_POSITIVE)
        // Confirm starts disabled, and ticking the box is what enables it; the click then sends
        // the agreement request that is waited for below.
        assertFalse(confirm.isEnabled)
        consent.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        confirm.performClick()
        waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/users/agreeToPrivacyPolicy" } }
        // Accepting the policy keeps the user on home.
        assertFalse(home.isFinishing)
    }

    @Test
    fun `J16 my groups lists the user's groups and opens a group page and its members`() {
        // GROUP_CACHE answers the groups cache request for the user's single group, giving its
        // name and two members.
        val home = signIn(seed(GROUP_CACHE))

        val myGroups = open<MyGroupsActivity>(profileMenu(home, app.getString(R.string.profile_mygroups)))
        val list = myGroups.findViewById<RecyclerView>(R.id.recyclerView)
        // The first row exists only once the adapter has bound the loaded groups.
        val row = waitFor { list.findViewHolderForAdapterPosition(0)?.itemView }
        row.performClick()

        val group = open<GroupActivity>(started(myGroups))
        // ifEmpty turns an unset name into null, so waitFor keeps polling until the group has
        // loaded.
        assertEquals("Chess club", waitFor { group.findViewById<TextView>(R.id.groupName).text?.toString()?.ifEmpty { null } })
        group.findViewById<View>(R.id.membersContainer).performClick()
        // Only the target of the started intent is checked; the members screen is never opened.
        assertEquals(GroupMemberListActivity::class.java.name, started(group).component?.className)
    }

    @Test
    fun `J26 a link opened from a push opens its page, tells the user who has no access, or leaves a route it doesn't know to the browser`() {
        // The appended visibility answer is false, so the program link reaches no access, while
        // the course link still resolves through COURSE_PAGE.
        signIn(seed("""$COURSE_PAGE, "GET /api/programSessions/{id}/isVisible": {"body": {"isVisible": false}}"""))

        // The course route starts CourseActivity in a way the link screen's intent queue records,
        // unlike the program route.
        val page = started(linkScreen("course/play/$COURSE"))
        assertEquals(CourseActivity::class.java.name, page.component?.className)

        // A program the user can't see: the link screen says so, and its OK leaves it for landing.
        val deepLink = linkScreen("program/$PROGRAM")
        val error = waitFor { ShadowDialog.getLatestDialog() as? android.app.AlertDialog }
        assertEquals(app.getString(R.string.deep_link_no_access), shadowOf(error).message.toString())
        // The link screen stays open until the dialog's OK is clicked.
        assertFalse(deepLink.isFinishing)
        error.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { deepLink.isFinishing.takeIf { it } }

        // A route the app doesn't know: the device's browser, the one that views a plain web address,
        // opens the link, and the link screen closes.
        val packages = shadowOf(app.packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        // The component is registered for a plain https VIEW intent with CATEGORY_BROWSABLE, so
        // resolving such an intent finds it, and the unknown route is sent there.
        packages.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com")).addCategory(Intent.CATEGORY_BROWSABLE),
            ResolveInfo().apply { activityInfo = packages.addActivityIfNotPresent(browser) })
        val unknown = linkScreen("trophies/42")
        val opened = started(unknown)
        assertEquals(browser, opened.component)
        // The link's own URI is passed on unchanged.
        assertEquals(unknown.intent.data, opened.data)
        waitFor { unknown.isFinishing.takeIf { it } }
    }

    @Test
    fun `J28 settings show the legal links and the version, and logging out sends the user back to the login`() {
        val home = signIn(seed(""))

        val settings = open<SettingsActivity>(profileMenu(home, app.getString(R.string.profile_settings)))
        // The wait is on the privacy link; once it shows, the terms link is expected to be visible
        // in the same pass.
        waitFor { settings.findViewById<View>(R.id.privacyPolicy).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.termsOfUse).visibility)
        // The version the manifest gives, 4.42.14 for the build's version code 44214.
        assertEquals(app.getString(R.string.settings_app_version, "4.42.14"), settings.findViewById<TextView>(R.id.versionText).text.toString())

        // Disconnecting asks for confirmation first, and it is the positive button of that
        // platform dialog that makes settings start landing.
        settings.findViewById<View>(R.id.disconnect).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        val landing = open<LandingActivity>(started(settings))
        // No session is left: the landing opens the login.
        val login = waitFor { shadowOf(landing).nextStartedActivityForResult }
        assertEquals(LoginActivity::class.java.name, login.intent.component?.className)
    }

    @Test
    fun `J9 a program page shows the program, asks for a registration before its first module, opens its members, and shows its classroom module`() {
        // PROGRAM_PAGE sets registrationValidationRequired, which is why continuing opens a
        // registration dialog instead of the first module.
        signIn(seed(PROGRAM_PAGE))
        val deepLink = linkScreen("program/$PROGRAM")
        waitFor { deepLink.isFinishing.takeIf { it } }
        // The link screen starts the page over a new landing with a TaskStackBuilder, whose intents
        // Robolectric doesn't record: the page is opened with the intent of the link's route.
        val program = open<ProgramActivity>(sessionRoute(PROGRAM)(deepLink))

        waitFor { program.findViewById<TextView>(R.id.programName)?.text?.toString()?.takeIf { it == "Sailing school" } }

        // The program asks for a request before its first module opens.
        program.findViewById<View>(R.id.programContinueButton).performClick()
        // Another dialog may be the latest one, so only a dialog holding the message field counts.
        val request = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.messageEditText) != null } }
        request.findViewById<EditText>(R.id.messageEditText).setText("May I join?")
        request.findViewById<View>(R.id.registration_dialog_confirm_button).performClick()
        val sent = waitFor { backend.exchanges().firstOrNull { it.method == "PUT" && it.path == "/api/programSessions/$PROGRAM/requestRegistration" } }
        // The typed message must travel in the body of the PUT request.
        assertTrue(sent.body.contains("May I join?"))

        program.findViewById<View>(R.id.membersContainer).performClick()
        val members = started(program)
        assertEquals(ProgramMemberListActivity::class.java.name, members.component?.className)
        // The members screen receives the program id as the programId extra.
        assertEquals(PROGRAM, members.getStringExtra("programId"))

        // The agenda shows the classroom module after the course.
        program.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(3)
        // Rows are created only when they scroll into view, so the classroom name is searched for
        // after scrolling to position 3.
        waitFor { texts(program.window.decorView).firstOrNull { it == "Harbour day" } }
    }

    @Test
    fun `J10 a course page shows the course and its description, and its start button launches the player`() {
        signIn(seed(COURSE_PAGE))
        // The course route's intent is recorded, so the course page can be opened from it
        // directly.
        val course = open<CourseActivity>(started(linkScreen("course/play/$COURSE")))

        waitFor { texts(course.window.decorView).firstOrNull { it == "Knots 101" } }
        // The description is matched as a substring, because the shown text may hold more than the
        // seeded sentence.
        waitFor { texts(course.window.decorView).firstOrNull { it.contains("tie a bowline") } }
        course.findViewById<View>(R.id.startView).performClick()
        // The player is started for a result, so it is read from the for-result queue.
        val player = waitFor { shadowOf(course).nextStartedActivityForResult }
        assertEquals(CoursePlayerActivity::class.java.name, player.intent.component?.className)
    }

    private companion object {
        const val GROUP = "0123456789abcdef01234567"
        const val PROGRAM = "76543210fedcba9876543210"
        const val COURSE = "0a1b2c3d4e5f60718293a4b5"
        /**
         * COURSE_PAGE and PROGRAM_PAGE share this so that both answer the course route with the
         * same course: one sheet element and a description.
         */
        const val COURSE_JSON = """{"_id": "$COURSE", "name": "Knots 101", "description": "How to tie a bowline", "author": null,
            "company": {"_id": "c1"}, "elements": [{"_id": "e1", "collection": "sheets", "name": "The bowline"}], "externalContent": null,
            "mainMedia": null, "scorm": null, "lang": "en", "sourceLang": "en", "defaultLang": "en", "translationsLangs": null,
            "courseDuration": 600, "stats": null, "skills": null}"""
        /**
         * Besides the course, this answers the attempt routes, with an attempt context of type
         * free.
         */
        const val COURSE_PAGE = """"GET /api/courses/{id}": {"body": $COURSE_JSON},
            "GET /api/attempts/course/{id}": {"body": {"contextKey": {"type": "free"}}},
            "POST /api/attempts/options": {"body": {}}"""
        /**
         * The second module is the classroom module shown in the agenda, and the users list holds
         * u2 but not the signed-in u1.
         */
        const val PROGRAM_PAGE = """"GET /api/programSessions/{id}/isVisible": {"body": {"isVisible": true}},
            "GET /api/programSessions/{id}": {"body": {"_id": "$PROGRAM", "name": "Sailing school", "author": "u9", "company": "c1",
                "modules": [{"course": "$COURSE", "type": "course", "name": "Knots 101"},
                    {"type": "classroom", "name": "Harbour day", "synchronousEvent": "s1", "address": "Pier 4"}],
                "startDate": "2026-01-01T00:00:00.000Z", "endDate": "2036-01-01T00:00:00.000Z", "isOpen": true, "registrationValidationRequired": true}},
            "GET /api/programSessions/{id}/status": {"body": {"currentModule": 0}},
            "GET /api/programSessions/{id}/users": {"body": ["u2"]},
            "GET /api/courses/{id}": {"body": $COURSE_JSON}"""
        /**
         * The cache answer is keyed by group id, matching the single group in the user's groups.
         */
        const val GROUP_CACHE = """"POST /api/groups/cache": {"body": {"$GROUP": {"_id": "$GROUP", "name": "Chess club",
            "company": "c1", "users": ["u1", "u2"]}}}"""
        /**
         * Manager status with 2 corrections and 1 assessment gives the profile badge of 3 checked
         * in J6. seed always places PLATFORM last and joins its extra after it, with a comma and
         * newline only when the extra is not blank, so every extra must be bare entries.
         */
        const val PLATFORM = """"GET /api/platform": {"body": {"isManager": true, "groupOthers": {"_id": "g0", "owner": "u0"}}},
            "GET /api/platform/notifs": {"body": {"nbCorrectionsTodo": 2, "nbAssessmentsTodo": 1}}"""

        /** The signed-in user (in a group with a privacy policy) and the company, with [more] answers. */
        fun seed(more: String) = """{
            "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["$GROUP"], "administratedGroups": [],
                "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2,
                "LCAGroupInfo": {"_id": "$GROUP", "privacyPolicy": {"url": "example.com/privacy", "modifiedAt": "2026-01-01T00:00:00.000Z"}}}},
            "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": false}},
            "POST /api/users/profiles": {"body": {"u1": {"_id": "u1", "name": "Ada", "mail": "ada@example.com"},
                "u9": {"_id": "u9", "name": "Grace", "mail": "grace@example.com"}}},
            "GET /api/achievements/userPaths/{id}": {"body": {}},
            "GET /api/customlinks/customuserlinks": {"body": []},
            $PLATFORM${if (more.isBlank()) "" else ",\n$more"}
        }"""
    }
}
