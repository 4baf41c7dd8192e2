// The start of the home tabs' job tests (catalog, trainings, search): the app started against the
// backend stand-in, signed in by a token link, a tab of home opened by its bottom bar, and what a
// screen shows.
package com.m360.testsupport

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.m360.android.R
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import org.junit.Assert.assertEquals
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendStub

object HomeTabScreens {

    /**
     * Marks the device online (Robolectric's default network has no internet capability), seeds the
     * backend stand-in with the signed-in user Ada (u1, company c1, with a catalog or not), the
     * author Grace (u9) and [more] answers, and restarts the app on it: it reads its URLs at start.
     */
    fun startApp(app: Application, catalog: Boolean, more: String): BackendStub {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val backend = Backend.start(app, """{
            "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1"], "administratedGroups": [],
                "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2}},
            "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": $catalog}},
            "POST /api/users/profiles": {"body": {"u1": {"_id": "u1", "name": "Ada", "mail": "ada@example.com"},
                "u9": {"_id": "u9", "name": "Grace", "mail": "grace@example.com"}}},
            "GET /api/platform": {"body": {"isManager": false, "groupOthers": {"_id": "g0", "owner": "u0"}}},
            "GET /api/achievements/userPaths/{id}": {"body": {}},
            "GET /api/customlinks/customuserlinks": {"body": []},
            $more
        }""")
        stopKoin()
        app.onCreate()
        return backend
    }

    /** Opens the app as a token link does (the landing signs in and opens home), then the tab [tabId]. */
    fun signInAndOpenTab(app: Application, @IdRes tabId: Int): HomeActivity {
        val landing = Robolectric.buildActivity(LandingActivity::class.java,
            Intent(app, LandingActivity::class.java).putExtra("token", "t0k3n")).setup().get()
        val home = open<HomeActivity>(started(landing))
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        waitFor { tabs.menu.findItem(tabId).takeIf { it.isVisible } }
        tabs.selectedItemId = tabId
        return home
    }

    inline fun <reified T : Activity> open(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    fun started(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    /** The shown text view of [view] (or [view] itself) whose text is [text]. */
    fun shown(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
        else -> null
    }

    /** The innermost view with a click listener around the shown text [text]. */
    fun clickable(view: View, text: String): View? {
        if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it), text) }?.let { return it }
        return view.takeIf { it.hasOnClickListeners() && shown(it, text) != null }
    }

    /**
     * Runs the main looper's tasks a few at a time (an endless animation keeps posting frames) until
     * [value] gives something, for 20 s at most; the network calls run on other threads.
     */
    fun <T : Any> waitFor(value: () -> T?): T {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            repeat(20) { if (looper.nextScheduledTaskTime.toMillis() > 0) looper.runOneTask() }
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out; the backend saw: " + Backend.stub.exchanges().joinToString { "${it.method} ${it.path}" })
    }
}
