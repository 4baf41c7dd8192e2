// Test side: the app's start for the challenge, path and classroom job tests (the backend stand-in
// seeded, the app started again on it, LandingActivity signing in with a token link and opening
// home), and reading or clicking what a screen shows, in views and in Compose alike.
package com.m360.testsupport

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.m360.android.R
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import org.junit.Assert.assertEquals
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendStub
import java.time.Duration

object SocialBScreens {

    private val app get() = RuntimeEnvironment.getApplication()

    lateinit var backend: BackendStub

    /**
     * Seeds the backend stand-in with the signed-in user, the company and [more] answers, starts the
     * app again on it (the app reads its URLs at start), goes online and signs in with a token link:
     * the landing opens home, which is returned on its [tab].
     */
    fun signIn(more: String, tab: Int): HomeActivity {
        backend = Backend.start(app, """{
            "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["$GROUP"], "administratedGroups": [],
                "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2}},
            "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": true}},
            "GET /api/platform": {"body": {"isManager": false, "groupOthers": {"_id": "g0", "owner": "u0"}}},
            "POST /api/users/profiles": {"body": {"u1": {"_id": "u1", "name": "Ada", "mail": "ada@example.com"},
                "u2": {"_id": "u2", "name": "Grace", "mail": "grace@example.com"}, "u9": {"_id": "u9", "name": "Alan", "mail": "alan@example.com"}}},
            "POST /api/feeds": {"body": {"alreadyShownTargets": [], "rows": []}},
            "GET /api/feeds/pinnedPosts": {"body": []},
            $more
        }""")
        stopKoin()
        app.onCreate()
        // Robolectric's default network has no internet: the app would see itself offline.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val landing = Robolectric.buildActivity(LandingActivity::class.java,
            Intent(app, LandingActivity::class.java).putExtra("token", "t0k3n")).setup().get()
        val home = open<HomeActivity>(started(landing))
        // The tabs show once home knows which the user has, and it then opens the first: the test's tab after that.
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        waitFor { tabs.menu.findItem(tab).isVisible.takeIf { it } }
        tabs.selectedItemId = tab
        return home
    }

    /** The windows of [activity]: its own, then its shown dialogs'. */
    private fun windows(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Compose nodes (unmerged) of every Compose root under [view]. */
    fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.text(): String =
        config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    /** Every text [activity] shows, in its views and in Compose, its dialogs' included. */
    fun shown(activity: Activity): List<String> =
        windows(activity).flatMap { window -> texts(window) + nodes(window).map { it.text() } }

    /** Clicks what shows [text] in [activity] once it shows: a view with a click listener, or a clickable Compose node (whose button may show it in capitals). */
    fun click(activity: Activity, text: String) {
        waitFor {
            val windows = windows(activity).reversed() // the dialogs first: they show over the activity
            windows.firstNotNullOfOrNull { clickableView(it, text) }?.let { it.performClick(); true }
                ?: windows.flatMap(::nodes).firstNotNullOfOrNull { node -> node.takeIf { it.text().equals(text, ignoreCase = true) }?.let(::clickable) }
                    ?.let { it.config[SemanticsActions.OnClick].action!!.invoke() }
        }
        idle()
    }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        if (SemanticsActions.OnClick in node.config) node else node.parent?.let(::clickable)

    private fun clickableView(view: View, text: String): View? {
        if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { clickableView(view.getChildAt(it), text) }?.let { return it }
        return view.takeIf { it.isShown && it.hasOnClickListeners() && text in texts(it) }
    }

    inline fun <reified T : Activity> open(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    fun started(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper (and its frames) until [value] gives something, for 20 s at most; the network calls run on other threads. */
    fun <T : Any> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out; the backend saw: " + backend.exchanges().joinToString { "${it.method} ${it.path}" } +
            "; the app reported: " + FirebaseCrashlytics.getInstance().recordedExceptions.joinToString { generateSequence(it) { e -> e.cause }.last().toString() })
    }

    const val GROUP = "0123456789abcdef01234567"
    const val COURSE = "0a1b2c3d4e5f60718293a4b5"
    const val COURSE_JSON = """{"_id": "$COURSE", "name": "Knots 101", "description": "How to tie a bowline", "author": "u9",
        "company": {"_id": "c1"}, "elements": [{"_id": "q1", "collection": "questions", "name": "Which knot?"}], "externalContent": null,
        "mainMedia": null, "scorm": null, "lang": "en", "sourceLang": "en", "defaultLang": "en", "translationsLangs": null,
        "courseDuration": 600, "stats": null, "skills": null}"""

    const val PATH = "5a5a5a5a5a5a5a5a5a5a5a5a"
    const val SESSION = "5e55105e55105e55105e5510"
    const val CLASSROOM = "c1a55c1a55c1a55c1a55c1a5"
    const val SESSION_JSON = """{"_id": "$SESSION", "groupId": "$GROUP", "pathId": "$PATH", "name": "Spring session",
        "runningStatus": "running", "startDate": "2026-01-01T00:00:00.000Z"}"""

    /**
     * A path in the catalog, with a course step and a classroom step, and a running session the user
     * may join or is [enrolled] in; the classroom's slots in that session are [slots].
     */
    fun pathPage(enrolled: Boolean, slots: String = "[]") = """
        "GET /api/catalog/discover": {"body": {"newTrainings": [{"_id": "$PATH", "name": "Sailing path", "author": "u9", "collection": "paths"}]}},
        "GET /api/paths/{id}": {"body": {"_id": "$PATH", "company": "c1", "author": "u9", "name": "Sailing path", "description": "Learn to sail",
            "steps": [{"type": "course", "courseId": "$COURSE", "name": "Knots 101"}, {"type": "classroom", "classroomId": "$CLASSROOM", "name": "Harbour day"}],
            "sourceLang": "en", "defaultLang": "en"}},
        "GET /api/paths/{id}/tracking/{user}": {"body": {"pathId": "$PATH", "learnerId": "u1", ${if (enrolled) "\"sessionId\": \"$SESSION\"," else ""}
            "status": {"type": "onTime"}, "enrolled": $enrolled, "selfEnrolled": $enrolled, "progress": 0, "steps": [
            {"step": {"type": "course", "courseId": "$COURSE"}, "status": {"type": "onTime"}, "progress": 0, "score": null},
            {"step": {"type": "classroom", "classroomId": "$CLASSROOM"}, "status": {"type": "onTime"}, "progress": 0, "score": null}]}},
        "GET /api/paths/{id}/stepsAccessibility": {"body": []},
        "GET /api/paths/{id}/sessions/mine": {"body": [${if (enrolled) SESSION_JSON else ""}]},
        "GET /api/paths/{id}/sessions/catalog/mine": {"body": [$SESSION_JSON]},
        "GET /api/paths/{id}/coursesLatestAttempt": {"body": {}},
        "GET /api/paths/sessions/{id}/classrooms/{classroom}/learnerslots": {"body": $slots},
        "GET /api/courses/{id}": {"body": $COURSE_JSON}"""
}
