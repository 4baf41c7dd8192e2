// The steps of the tests from the app's start: the device online, the app started again on the
// backend stand-in and signed in by the launcher (a token link or the login screen), the screens it
// starts opened, the main looper run with a deadline, and what the screens show or let click, in
// views and in Compose alike.
package com.m360.testsupport

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.m360.android.R
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendStub
import java.time.Duration
import com.m360.android.login.R as LoginR

/**
 * A getter, so it always gives the Application of the test running now.
 */
private val app get() = RuntimeEnvironment.getApplication()

/**
 * A test from the app's start, run by Robolectric. Koin is global to the JVM and each test's
 * Application starts it: each test stops it, once the main looper is drained (Robolectric empties
 * it between tests, and Compose's main dispatcher, a static, would never run again if it had work
 * queued there).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stopApp() {
        shadowOf(Looper.getMainLooper()).idle()
        // Stopped in every test because each test's Application starts Koin again, and starting a
        // global Koin that is still running throws.
        stopKoin()
    }
}

/** The backend stand-in, as [Backend.start] seeded it. */
val backend: BackendStub get() = Backend.stub

/** Robolectric's default network has no internet capability: without it the app sees itself offline. */
fun setOnline(online: Boolean = true) {
    // Only the active network's capabilities are replaced. With online=false the set stays empty,
    // which the app reads as offline.
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** The launcher, started with [extras]. */
fun launch(vararg extras: Pair<String, String>): LandingActivity = Robolectric.buildActivity(LandingActivity::class.java,
    Intent(app, LandingActivity::class.java).apply { extras.forEach { (name, value) -> putExtra(name, value) } }).setup().get()

/**
 * Goes online, seeds the stand-in with [seed] and starts the app again on it, as its debug screen
 * does after a change of environment (it reads its URLs at start), on a device whose Realm is empty
 * (the Realm stand-in keeps its objects for the JVM's life); then a token link signs in: the landing
 * opens home, returned on its [tab] if one is given.
 */
fun signIn(seed: String, tab: Int? = null): HomeActivity {
    // Order matters. The device goes online and the stub is seeded before the restart, and the
    // Realm store is deleted and Koin stopped before onCreate, since onCreate starts Koin again
    // and the app reads the environment's URLs then.
    setOnline()
    Backend.start(app, seed)
    deleteRealmOnceClosed()
    stopKoin()
    app.onCreate()
    // The token extra makes the landing sign in. started waits for the next activity the landing
    // starts, and open asserts that it is home before building it.
    val home = open<HomeActivity>(started(launch("token" to "t0k3n")))
    if (tab != null) openTab(home, tab)
    return home
}

/**
 * Deletes the Realm stand-in's default store once no thread has it open (the app's work from the
 * test's start, or from a test before, may still be reading it), and gives its configuration.
 */
fun deleteRealmOnceClosed(): RealmConfiguration =
    RealmConfiguration.Builder().build().also { configuration -> waitFor<Boolean>({}) { Realm.deleteRealm(configuration) } }

/** Opens the [tab] of home's bottom bar once home shows it (once it knows the user's tabs, it opens the first). */
fun openTab(home: HomeActivity, tab: Int) {
    val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
    // Polls until the item exists and is visible; findItem gives null before the user's tabs are
    // known, which counts as not yet.
    waitFor { tabs.menu.findItem(tab).takeIf { it.isVisible } }
    // Setting selectedItemId runs the bar's selection listener, as a tap would.
    tabs.selectedItemId = tab
}

/** Opens the profile tab of [home] and clicks the entry of its menu titled [title]; returns the intent it started. */
fun profileMenu(home: HomeActivity, title: String): Intent {
    // The entry is found by its shown text, so title must match what the menu displays. started
    // then waits for the activity that the click launches.
    openTab(home, R.id.profile)
    click(home, title)
    return started(home)
}

/** The deep link screen, opened by the launcher for a link to [path] of the app's scheme, as a push opens it. */
fun linkScreen(path: String): DeepLinkActivity =
    open(started(launch("url" to "com.360learning://app/$path", "channelId" to "programs_channel")))

/** The login screen that [landing] starts for a result when no session is stored, started for it. */
fun openLogin(landing: LandingActivity = launch()): LoginActivity {
    // Polls because the landing may ask for login only after background work. Taking the intent
    // also removes it from the shadow's queue.
    val forLogin = waitFor { shadowOf(landing).nextStartedActivityForResult }
    assertEquals(LoginActivity::class.java.name, forLogin.intent.component?.className)
    val controller = Robolectric.buildActivity(LoginActivity::class.java, forLogin.intent)
    // Sets a calling activity, so the login screen sees a caller as it would when started for a
    // result.
    shadowOf(controller.get()).setCallingActivity(ComponentName(app, LandingActivity::class.java))
    return controller.setup().get()
}

/**
 * Waits only for the email field; the check button is looked up without waiting, so it must
 * already be in the same layout.
 */
fun submitEmail(login: Activity, email: String) {
    waitFor { login.findViewById<EditText>(LoginR.id.email) }.setText(email)
    login.findViewById<View>(LoginR.id.checkEmail).performClick()
}

/**
 * Same pattern as the email step: wait for the field, fill it, then click the log-in button found
 * without waiting.
 */
fun submitPassword(login: Activity, password: String) {
    waitFor { login.findViewById<EditText>(LoginR.id.password) }.setText(password)
    login.findViewById<View>(LoginR.id.logButton).performClick()
}

/**
 * Reified, so the expected class can be checked against the intent's component. setup then takes
 * the activity through create, start, resume and visible.
 */
inline fun <reified T : Activity> open(intent: Intent): T {
    assertEquals(T::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/**
 * Each call consumes one started intent, so consecutive calls return successive starts.
 */
fun started(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

/**
 * Runs the main looper's tasks due in the next 20 ms, its clock going on as a device's; then lays out
 * the Compose roots that wait for it, as the Compose test framework does when idle: Robolectric draws
 * no frame, and a root lays out its changed content (a lazy row's items among them) when drawn.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun idle() {
    // Moves the looper's clock 20 ms ahead and runs whatever falls due, delayed posts included.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    // Walks every window root and all views under it, and measures and lays out only the Compose
    // roots with pending work. Without this, content changed by the tasks just run would not reach
    // texts() or nodes().
    WindowManagerGlobal.getInstance().run { viewRootNames.map(::getRootView) }.flatMap(::views).filterIsInstance<ViewRootForTest>()
        .filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
}

/** Runs the main looper's next tasks, a few, its clock leaping to each: animations end at once. */
fun runTasks() = shadowOf(Looper.getMainLooper()).run { repeat(20) { if (nextScheduledTaskTime.toMillis() > 0) runOneTask() } }

/**
 * Runs the main looper by [step] until [value] gives something, for 30 s at most; the network calls
 * run on other threads. An exception of [value] counts as nothing yet.
 */
fun <T : Any> waitFor(step: () -> Unit = ::idle, value: () -> T?): T {
    // Uses a wall-clock deadline, because network work on other threads moves in real time while
    // the looper's clock is simulated.
    val deadline = System.currentTimeMillis() + 30_000
    // Keeps the last exception, so a timeout shows why value kept failing.
    var error: Exception? = null
    while (System.currentTimeMillis() < deadline) {
        step()
        // A non-null value returns at once; a null value or an exception means try again.
        try { value()?.let { return it } } catch (e: Exception) { error = e }
        // Gives other threads 10 ms of real time between steps.
        Thread.sleep(10)
    }
    // On timeout, the error lists each request the stub saw and the last three exceptions
    // Crashlytics recorded, with value's last exception as the cause.
    throw AssertionError("timed out; the backend saw: " + backend.exchanges().joinToString { "${it.method} ${it.path}" } +
        "; the app reported: " + FirebaseCrashlytics.getInstance().recordedExceptions.takeLast(3).joinToString(), error)
}

/** [root] and every view under it. */
fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

/** The Compose nodes (unmerged) of every Compose root under [root]. */
fun nodes(root: View): List<SemanticsNode> =
    views(root).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

/**
 * Joins a node's text parts with spaces. A node without Text gives "", which texts() drops.
 */
private fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

/** The texts that [root] shows, in its text views and its Compose content. */
fun texts(root: View): List<String> = views(root).filter { it.isShown }.flatMap { view ->
    when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).map { it.text() }.filter { it.isNotEmpty() }
        else -> emptyList()
    }
}

/** [text] if [view] shows it. */
fun shown(view: View, text: String): String? = text.takeIf { it in texts(view) }

/** The windows of [activity]: its own, then its shown dialogs'. */
fun windows(activity: Activity): List<View> =
    listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

/** Every text [activity] shows, its dialogs' included. */
fun shown(activity: Activity): List<String> = windows(activity).flatMap(::texts)

/** The innermost shown view with a click listener around the shown [text]. */
fun clickable(view: View, text: String): View? =
    (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it), text) } }
        ?: view.takeIf { it.isShown && it.hasOnClickListeners() && text in texts(it) }

/**
 * Climbs from the node itself to the nearest ancestor with an OnClick action; gives null if there
 * is none.
 */
private fun clickable(node: SemanticsNode): SemanticsNode? =
    if (SemanticsActions.OnClick in node.config) node else node.parent?.let(::clickable)

/**
 * Clicks what shows [text] in [activity] once it shows, its dialogs first (they show over it): a
 * view with a click listener, or the clickable Compose node around it (a button may show it in capitals).
 */
fun click(activity: Activity, text: String) {
    // Inside waitFor, so the click is retried until the text shows.
    waitFor {
        // Reversed, so dialogs, listed after the activity's window, are searched first.
        val windows = windows(activity).reversed()
        // Views are tried first across all windows. Compose nodes are searched only when no view
        // matches, comparing text without case, and the nearest clickable node has its OnClick
        // invoked. Both branches give a non-null value, which ends the wait.
        windows.firstNotNullOfOrNull { clickable(it, text) }?.let { it.performClick(); true }
            ?: windows.flatMap(::nodes).firstNotNullOfOrNull { node -> node.takeIf { it.text().equals(text, ignoreCase = true) }?.let(::clickable) }
                ?.let { it.config[SemanticsActions.OnClick].action!!.invoke() }
    }
    // One more idle runs the click's effects before the caller checks them.
    idle()
}
