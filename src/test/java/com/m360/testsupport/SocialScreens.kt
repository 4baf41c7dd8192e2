// Test side, for the social jobs: the app started as a token link starts it (landing -> home) on the
// backend stand-in, the main looper run with a deadline, and what the screens show (views and Compose).
package com.m360.testsupport

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendStub

object SocialScreens {

    lateinit var backend: BackendStub

    /** Ada (u1, company c1, group g1 with Grace and Linus) signed in, the home's own calls answered (an empty feed), and [more] seed members. */
    fun seed(more: String) = """{
        "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1"], "administratedGroups": [],
            "mail": "ada@example.com", "name": "Ada", "firstName": "Ada", "lastName": "Lovelace", "crypt": null, "hashVersion": 2}},
        "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": false}},
        "GET /api/platform": {"body": {"isManager": false, "groupOthers": {"_id": "g0", "owner": "u0"}}},
        "GET /api/platform/notifs": {"body": {}},
        "GET /api/achievements/userPaths/{id}": {"body": {}},
        "GET /api/users/{id}/workspace/programSessions": {"body": {}},
        "GET /api/customlinks/customuserlinks": {"body": []},
        "GET /api/users/{id}/workspace/paths": {"body": {}},
        "POST /api/feeds": {"body": {"alreadyShownTargets": [], "rows": []}},
        "GET /api/feeds/pinnedPosts": {"body": []},
        "GET /api/forum/bestGroupForPublishing": {"body": {"_id": "g1"}},
        "POST /api/groups/cache": {"body": {"g1": {"_id": "g1", "name": "Team", "company": "c1", "users": ["u1", "u2", "u3"]}}},
        "POST /api/users/profiles": {"body": {"u1": {"_id": "u1", "name": "Ada Lovelace", "firstName": "Ada", "lastName": "Lovelace",
            "mail": "ada@example.com", "job": "Analyst"}, "u2": {"_id": "u2", "name": "Grace", "mail": "grace@example.com"},
            "u3": {"_id": "u3", "name": "Linus", "mail": "linus@example.com"}}}${if (more.isBlank()) "" else ",\n$more"}
    }"""

    /** Seeds the stand-in, goes online and starts the app again on it (it reads its URLs at start); the landing signs in and opens home. */
    fun signIn(seed: String): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        backend = Backend.start(app, seed)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        stopKoin()
        app.onCreate()
        val landing = Robolectric.buildActivity(LandingActivity::class.java,
            Intent(app, LandingActivity::class.java).putExtra("token", "t0k3n")).setup().get()
        return open(started(landing))
    }

    inline fun <reified T : Activity> open(intent: Intent): T {
        check(intent.component?.className == T::class.java.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    fun started(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    /** Runs the main looper's tasks, a few at a time (spinners keep posting frames), until [value] gives something, for 30 s at most. */
    fun <T : Any> waitFor(value: () -> T?): T {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            repeat(20) { if (looper.nextScheduledTaskTime.toMillis() > 0) looper.runOneTask() }
            runCatching(value).getOrNull()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out; the backend saw: " + backend.exchanges().joinToString { "${it.method} ${it.path}" } +
            "; the windows show: " + windows().map { texts(it) })
    }

    /** The root views of the app's windows (activities, dialogs), oldest first. */
    fun windows(): List<View> = WindowManagerGlobal::class.java.getDeclaredField("mViews")
        .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()).let { @Suppress("UNCHECKED_CAST") (it as List<View>).toList() }

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /** The texts that [root] shows, in its text views and its Compose content. */
    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } +
        nodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the Compose node showing [text], or its nearest clickable parent; false when none shows it. */
    fun clickText(root: View, text: String): Boolean {
        var node = nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
    }
}
