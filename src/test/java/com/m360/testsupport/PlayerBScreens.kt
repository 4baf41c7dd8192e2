package com.m360.testsupport

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendStub

/**
 * The start of the player-b part's job tests (SCORM, offline, media): the app started against the
 * backend stand-in, signed in with a token link, and its pages opened as a push link opens them.
 */
object PlayerBScreens {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The signed-in user and the company, with [more] seeded answers. */
    fun seed(more: String) = """{
        "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": [], "administratedGroups": [],
            "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2}},
        "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": false}},
        "POST /api/users/profiles": {"body": {"u1": {"_id": "u1", "name": "Ada", "mail": "ada@example.com"}}},
        "GET /api/platform": {"body": {"isManager": false, "groupOthers": {"_id": "g0", "owner": "u0"}}},
        "GET /api/platform/notifs": {"body": {}}${if (more.isBlank()) "" else ",\n$more"}
    }"""

    /**
     * Marks the device online, seeds the backend stand-in and selects it, then starts the app again
     * as its debug screen does after a change of environment (the app reads its URLs at start), on
     * a device whose Realm is empty (the Realm stand-in keeps its objects for the JVM's life).
     */
    fun startApp(seed: String): BackendStub {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val backend = Backend.start(app, seed)
        Realm.deleteRealm(RealmConfiguration.Builder().build())
        stopKoin()
        app.onCreate()
        return backend
    }

    /** Opens the app as a token link does: the landing signs in and opens home. */
    fun signIn(): HomeActivity = open(started(Robolectric.buildActivity(LandingActivity::class.java,
        Intent(app, LandingActivity::class.java).putExtra("token", "t0k3n")).setup().get()))

    /** The deep link screen, opened by landing for a link to [path] as a push opens it. */
    fun linkScreen(path: String): DeepLinkActivity = open(started(Robolectric.buildActivity(LandingActivity::class.java,
        Intent(app, LandingActivity::class.java).putExtra("url", "com.360learning://app/$path").putExtra("channelId", "programs_channel")).setup().get()))

    inline fun <reified T : Activity> open(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    fun started(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    /**
     * Runs the main looper's tasks (a few at a time, as an endless animation keeps posting frames)
     * until [value] gives something; the network calls run on other threads.
     */
    fun <T : Any> waitFor(value: () -> T?): T {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            repeat(20) { if (looper.nextScheduledTaskTime.toMillis() > 0) looper.runOneTask() }
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
