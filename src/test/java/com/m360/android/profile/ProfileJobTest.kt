package com.m360.android.profile

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.profile.edit.view.EditProfileActivity
import com.m360.testsupport.SocialScreens.backend
import com.m360.testsupport.SocialScreens.clickText
import com.m360.testsupport.SocialScreens.open
import com.m360.testsupport.SocialScreens.seed
import com.m360.testsupport.SocialScreens.signIn
import com.m360.testsupport.SocialScreens.started
import com.m360.testsupport.SocialScreens.texts
import com.m360.testsupport.SocialScreens.views
import com.m360.testsupport.SocialScreens.waitFor
import java.util.Locale
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.m360.android.R as AppR

/**
 * J23 from the app's start: the home's profile tab shows the signed-in user; its edit button opens
 * the edit screen, which saves a changed field to the backend. Another user's profile opens from their post in the feed.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {

    /**
     * Compose's main dispatcher is one per process: if the test ends with work queued on it, Robolectric drops its posted
     * run with the looper's queue, and it never runs again, leaving every later test's Compose screens on their first frame.
     */
    @After
    fun stopApp() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    private fun profileTab(): HomeActivity {
        val home = signIn(seed(SEED))
        // The feed tab opens first: its (empty) feed is in before the profile tab is chosen.
        waitFor { home.findViewById<View>(AppR.id.emptyView)?.takeIf { it.isShown } }
        home.findViewById<BottomNavigationView>(AppR.id.bottomNavigation).selectedItemId = AppR.id.profile
        waitFor { texts(home.window.decorView).firstOrNull { "Ada" in it } }
        return home
    }

    @Test
    fun `the profile tab shows the user, and the edit screen saves a changed job to the backend`() {
        val home = profileTab()
        // The edit button is the header's only control without a text.
        val edit = waitFor {
            views(home.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
                .firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
        }
        edit.config[SemanticsActions.OnClick].action!!.invoke()

        val editor = open<EditProfileActivity>(started(home))
        waitFor { editor.findViewById<EditText>(R.id.job).takeIf { it.text.toString() == "Analyst" } }.setText("Engineer")
        waitFor { clickText(editor.window.decorView, editor.getString(R.string.action_save).uppercase(Locale.ROOT)).takeIf { it } }
        waitFor { backend.exchanges().firstOrNull { it.method == "PUT" && it.path == "/api/users/me" && "Engineer" in it.body } }
    }

    @Test
    fun `a feed post's author opens that user's profile, with their header and their feed`() {
        val home = signIn(seed(FEED))
        val author = waitFor { views(home.window.decorView).firstOrNull { it.id == AppR.id.author_layout && it.isShown } }
        author.performClick()

        val profile = open<UserProfileActivity>(started(home))
        waitFor { texts(profile.window.decorView).takeIf { shown -> "Grace" in shown && shown.any { "Welcome aboard" in it } } }
        waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/feeds" && "\"profile\":\"u2\"" in it.body } }
    }

    private companion object {
        const val SEED = """
            "PUT /api/users/me": {"body": {}}"""
        /** Grace's post in the group's feed (the stand-in answers every feed with it, hers included). */
        const val FEED = """
            "POST /api/feeds": {"body": {"more": false, "alreadyShownTargets": [], "rows": [{"type": "post", "date": "2026-12-01T10:00:00.000Z",
                "self": {"_id": "p1", "self": "<p>Welcome aboard</p>", "author": "u2", "target": {"_id": "g1", "collection": "groups", "name": "Team"},
                "likes": {"_id": "p1", "reactorCount": 0, "status": false, "collection": "posts"}, "pinnedAt": null}}]}}"""
    }
}
