// Test side, for the manager jobs (validations, dashboard): the app started on the backend stand-in
// for a signed-in manager (landing -> home -> the profile menu), the main looper run with a deadline,
// and reading or clicking what a screen shows, in views and in Compose alike.
package com.m360.testsupport

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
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

object ManagerScreens {

    lateinit var backend: BackendStub

    /**
     * Seeds the stand-in with Ada, a manager of company c1, and [more] answers, goes online, starts
     * the app again on it (it reads its URLs at start) and signs in with a token link: the landing
     * opens home, whose profile tab is opened and its menu entry titled [entry] clicked; returns the
     * intent that entry started.
     */
    fun openFromProfile(more: String, entry: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        backend = Backend.start(app, """{
            "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1"], "administratedGroups": [],
                "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2}},
            "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": false}},
            "GET /api/platform": {"body": {"isManager": true, "groupOthers": {"_id": "g0", "owner": "u0"}}},
            "GET /api/platform/notifs": {"body": {"nbCorrectionsTodo": 1}},
            "POST /api/users/profiles": {"body": {"u1": {"_id": "u1", "name": "Ada", "mail": "ada@example.com"},
                "u2": {"_id": "u2", "name": "Grace", "mail": "grace@example.com"}}},
            "GET /api/achievements/userPaths/{id}": {"body": {}},
            "GET /api/customlinks/customuserlinks": {"body": []},
            $more
        }""")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        stopKoin()
        app.onCreate()
        val landing = Robolectric.buildActivity(LandingActivity::class.java,
            Intent(app, LandingActivity::class.java).putExtra("token", "t0k3n")).setup().get()
        val home = open<HomeActivity>(started(landing))
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profile
        click(home, entry)
        return started(home)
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

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    /** Every text [activity] shows, in its views and in Compose, its dialogs' included. */
    fun shown(activity: Activity): List<String> = windows(activity).flatMap { texts(it) + nodes(it).map { node -> node.text() } }

    /** Clicks what shows [text] in [activity] once it shows: a view with a click listener, or a clickable Compose node. */
    fun click(activity: Activity, text: String) {
        waitFor {
            val windows = windows(activity).reversed() // the dialogs first: they show over the activity
            windows.firstNotNullOfOrNull { clickableView(it, text) }?.let { it.performClick(); true }
                ?: windows.flatMap(::nodes).firstNotNullOfOrNull { node -> node.takeIf { it.text() == text }?.let(::clickable) }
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

    /**
     * Runs the main looper for 20 ms, then measures and lays out the Compose roots that wait for it, as the
     * Compose test framework does when idle: Robolectric draws no frame, and a root lays out its changed
     * content (a lazy row's items among them) when drawn.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        SocialScreens.windows().flatMap(SocialScreens::views).filterIsInstance<ViewRootForTest>()
            .filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
    }

    /** Runs the main looper (its clock too) until [value] gives something, for 30 s at most; the network calls run on other threads. */
    fun <T : Any> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out; the backend saw: " + backend.exchanges().joinToString { "${it.method} ${it.path}" } +
            "; the windows show: " + SocialScreens.windows().map { texts(it) + nodes(it).map { node -> node.text() }.filter(String::isNotEmpty) })
    }
}
