/*
 * Follows the profile journey through the running app under Robolectric, with a scripted backend
 * seeded for each test. The shared editScreen helper signs in and waits for the empty feed. It
 * then switches to the profile tab, invokes the header's text-less clickable semantics node, and
 * opens the EditProfileActivity that this click started. The first two tests act on that editor
 * and check the requests the backend recorded. The third starts from a seeded feed instead and
 * follows a post's author to their profile. Each waitFor must succeed before the next action runs,
 * so the order of steps is required.
 */
package com.m360.android.profile

import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.profile.edit.view.EditProfileActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.SocialScreens.seed
import com.m360.testsupport.backend
import com.m360.testsupport.click
import com.m360.testsupport.nodes
import com.m360.testsupport.open
import com.m360.testsupport.openTab
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.texts
import com.m360.testsupport.views
import com.m360.testsupport.waitFor
import com.m360.testsupport.windows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import com.m360.android.R as AppR

/**
 * J23 from the app's start: the home's profile tab shows the signed-in user; its edit button opens
 * the edit screen, which saves a changed field to the backend and changes the password. Another
 * user's profile opens from their post in the feed.
 */
class ProfileJobTest : AppTest() {

    /** The home's profile tab, showing the signed-in user, and its edit button opening the edit screen with her profile. */
    private fun editScreen(): EditProfileActivity {
        // SEED holds neither the user's name nor the job that later waits expect, so those come
        // from what seed itself adds to the answers.
        val home = signIn(seed(SEED))
        // The feed tab opens first: its (empty) feed is in before the profile tab is chosen.
        waitFor { home.findViewById<View>(AppR.id.emptyView)?.takeIf { it.isShown } }
        openTab(home, AppR.id.profile)
        // A text containing the user's name shows the profile header has been composed before its
        // semantics nodes are searched.
        waitFor { texts(home.window.decorView).firstOrNull { "Ada" in it } }
        // The edit button is the header's only control without a text.
        val edit = waitFor {
            // The first clickable node with no Text property wins, so any text-less clickable
            // placed earlier in the header would be invoked instead.
            nodes(home.window.decorView).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
        }
        // The action runs through semantics rather than a view click, because the button is a
        // Compose node with no View of its own.
        edit.config[SemanticsActions.OnClick].action!!.invoke()

        // started(home) gives the intent the click launched, and open builds the edit activity
        // from it.
        val editor = open<EditProfileActivity>(started(home))
        // Waiting until the job field holds the seeded value ensures the profile has loaded, so
        // the text set next is not overwritten by that load.
        waitFor { editor.findViewById<EditText>(R.id.job).takeIf { it.text.toString() == "Analyst" } }
        return editor
    }

    @Test
    fun `the profile tab shows the user, and the edit screen saves a changed job to the backend`() {
        val editor = editScreen()
        editor.findViewById<EditText>(R.id.job).setText("Engineer")
        // The save control is found by its label. The wait below only passes once a PUT to the
        // user's own profile carrying the new job has been recorded.
        click(editor, editor.getString(R.string.action_save))
        waitFor { backend.exchanges().firstOrNull { it.method == "PUT" && it.path == "/api/users/me" && "Engineer" in it.body } }
    }

    @Test
    fun `the edit screen's password dialog changes the password, then signs in again with the new one`() {
        val editor = editScreen()
        editor.findViewById<View>(R.id.change_password).performClick()
        // The password dialog is the editor's last window, recognised by its old-password field.
        val dialog = waitFor { windows(editor).last().takeIf { it.findViewById<View>(R.id.old_pwd) != null } }
        dialog.findViewById<EditText>(R.id.old_pwd).setText("old-Secret1")
        // Both new-password fields get the same value, so any check that they match passes.
        listOf(R.id.new_pwd_1, R.id.new_pwd_2).forEach { dialog.findViewById<EditText>(it).setText("new-Secret2") }
        dialog.findViewById<View>(R.id.btn_ok).performClick()

        // The success toast marks the end of the change. Only after it are the exchanges read with
        // first, which throws if the changepw POST is absent.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == editor.getString(R.string.edit_profile_password_changed) } }
        val sent = backend.exchanges().first { it.method == "POST" && it.path == "/api/users/changepw" }.body
        assertTrue(sent, "old-Secret1" in sent && "new-Secret2" in sent)
        // A login POST carrying the new password shows the app signed in again after the change.
        assertTrue(backend.exchanges().any { it.method == "POST" && it.path == "/api/auth/login" && "new-Secret2" in it.body })
    }

    @Test
    fun `a feed post's author opens that user's profile, with their header and their feed`() {
        // FEED answers every feed call with the same post, so both the home feed and the author's
        // own feed show it.
        val home = signIn(seed(FEED))
        val author = waitFor { views(home.window.decorView).firstOrNull { it.id == AppR.id.author_layout && it.isShown } }
        author.performClick()

        val profile = open<UserProfileActivity>(started(home))
        // The author's name and the post text must both be shown on the profile screen for the
        // wait to end.
        waitFor { texts(profile.window.decorView).takeIf { shown -> "Grace" in shown && shown.any { "Welcome aboard" in it } } }
        // The author's profile feed is told apart from the home feed by the author's id sent as
        // the profile field in the request body.
        waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/feeds" && "\"profile\":\"u2\"" in it.body } }
    }

    private companion object {
        /**
         * Each entry maps a method and path to the body the backend answers with.
         */
        const val SEED = """
            "PUT /api/users/me": {"body": {}},
            "POST /api/users/changepw": {"body": {}},
            "POST /api/auth/login": {"body": {"token": "n3wt0k3n"}}"""
        /** Grace's post in the group's feed (the stand-in answers every feed with it, hers included). */
        const val FEED = """
            "POST /api/feeds": {"body": {"more": false, "alreadyShownTargets": [], "rows": [{"type": "post", "date": "2026-12-01T10:00:00.000Z",
                "self": {"_id": "p1", "self": "<p>Welcome aboard</p>", "author": "u2", "target": {"_id": "g1", "collection": "groups", "name": "Team"},
                "likes": {"_id": "p1", "reactorCount": 0, "status": false, "collection": "posts"}, "pinnedAt": null}}]}}"""
    }
}
