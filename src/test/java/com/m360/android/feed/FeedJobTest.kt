/*
 * Each test seeds feed routes from the companion, signs in and finds posts by their texts through
 * the post helper. It then checks the backend's recorded exchanges or the shown views. Both
 * pinning tests turn the pinned-post config on before sign-in, and both run on a taller screen so
 * both posts are laid out at once. The pin test reseeds the backend before the confirming click,
 * so the refreshed feed reads the new pin.
 */
package com.m360.android.feed

import android.app.Activity
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.util.config.AndroidDebugConfigSource
import com.m360.mobile.forum.config.ForumConfig
import com.m360.testsupport.AppTest
import com.m360.testsupport.SocialScreens.seed
import com.m360.testsupport.backend
import com.m360.testsupport.click
import com.m360.testsupport.open
import com.m360.testsupport.shown
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.texts
import com.m360.testsupport.views
import com.m360.testsupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.m360.android.forum.R as ForumR

/** J14 from the app's start, on the home's feed tab: reading and liking a post, pinning one (group owner), reporting and blocking one. */
class FeedJobTest : AppTest() {

    @Test
    fun `the feed tab shows the group's post, and liking it reaches the backend`() {
        val home = signIn(seed(FEED))
        // Waits until the post's HTML body has been rendered as text.
        waitFor { texts(home.window.decorView).firstOrNull { "Welcome aboard" in it } }

        // Hidden toggles with the like id are skipped, and the first shown one is clicked.
        val like = views(home.window.decorView).filterIsInstance<ToggleButton>().first { it.id == R.id.like && it.isShown }
        like.performClick()
        // Liking post p1 goes to its own like route.
        waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/reactions/posts/p1/like" } }
    }

    @Test
    fun `a link in a post's text stays a link to its address`() {
        // In this ordinary string, \\\" becomes \", so the quote stays escaped inside the JSON
        // value.
        val home = signIn(seed(FEED.replace("<p>Welcome aboard</p>", "<p>Welcome aboard, read <a href=\\\"https://example.org/agenda\\\">the agenda</a></p>")))
        val text = waitFor { views(home.window.decorView).filterIsInstance<TextView>().firstOrNull { "the agenda" in it.text.toString() } }
        // The rendered text must be Spanned, or the cast fails. Its URLSpans carry the anchor's
        // href.
        val links = (text.text as Spanned).run { getSpans(0, length, URLSpan::class.java) }
        assertEquals(listOf("https://example.org/agenda"), links.map { it.url })
    }

    @Test
    @Config(qualifiers = "h1200dp") // both posts on screen
    fun `the group's owner pins a post in place of the pinned one, the backend is asked and the feed shows it pinned`() {
        // Set before sign-in, so the feed loads with pinning on.
        AndroidDebugConfigSource(app).setValue(ForumConfig.isPinnedPostEnabled, true)
        val home = signIn(seed(PINNED))
        // PINNED starts with p0 pinned in Board.
        waitFor { post(home, "Old news")?.takeIf { it.findViewById<View>(R.id.pinnedText).isShown } }

        waitFor { post(home, "Welcome aboard") }.findViewById<View>(R.id.actionButton).performClick()
        click(home, "Pin")
        // Board already has p0 pinned, so pinning p1 first asks whether to replace it.
        waitFor { shown(home).firstOrNull { "already pinned in Board" in it } }
        // Reseeded before Replace, so the feed reloaded afterwards shows p1 pinned and p0
        // unpinned.
        backend.seed(PINNED_AFTER)
        click(home, "Replace")

        // Replacing unpins p0 and pins p1. Each call is waited for on its own, so their order is
        // not checked.
        waitFor { backend.exchanges().firstOrNull { it.method == "PUT" && it.path == "/api/forum/post/p0/unpin" } }
        waitFor { backend.exchanges().firstOrNull { it.method == "PUT" && it.path == "/api/forum/post/p1/pin" } }
        waitFor { post(home, "Welcome aboard")?.takeIf { it.findViewById<View>(R.id.pinnedText).isShown } }
    }

    @Test
    fun `reporting a post shows a banner, and blocking it takes it off the feed on this device only`() {
        val home = signIn(seed(TWO_POSTS))
        waitFor { post(home, "Welcome aboard") }.findViewById<View>(R.id.actionButton).performClick()
        click(home, "Report")
        waitFor { shown(home).firstOrNull { "The post has been reported" in it } }

        post(home, "Welcome aboard")!!.findViewById<View>(R.id.actionButton).performClick()
        click(home, "Block")
        // Passes once p2 shows, p1 is gone and /api/feeds has been called at least twice.
        waitFor { post(home, "Second thoughts")?.takeIf { post(home, "Welcome aboard") == null && backend.exchanges().count { it.path == "/api/feeds" } >= 2 } }
        // Neither reporting nor blocking sends a request with block or report in its path.
        check(backend.exchanges().none { "block" in it.path || "report" in it.path })
    }

    @Test
    fun `turning the device while a post's actions are open shows the feed again`() {
        val home = signIn(seed(FEED))
        waitFor { post(home, "Welcome aboard") }.findViewById<View>(R.id.actionButton).performClick()
        // The open actions show the report entry.
        waitFor { shown(home).firstOrNull { it == app.getString(R.string.report) } }

        home.recreate()
        // Texts are gathered from every root view held by the window manager, not only the old
        // decor view. The wait passes only once the old activity is destroyed.
        waitFor { WindowManagerGlobal.getInstance().run { viewRootNames.map(::getRootView) }.flatMap(::texts).firstOrNull { "Welcome aboard" in it }?.takeIf { home.isDestroyed } }
    }

    @Test
    @Config(qualifiers = "h1200dp") // both posts on screen
    fun `the group's owner publishes a post pinned in place of the pinned one, which the feed then shows among the others`() {
        AndroidDebugConfigSource(app).setValue(ForumConfig.isPinnedPostEnabled, true)
        // PUBLISH_PINNED starts with a comma, so it can follow PINNED's routes in one seed.
        val home = signIn(seed(PINNED + PUBLISH_PINNED))
        waitFor { post(home, "Old news")?.takeIf { it.findViewById<View>(R.id.pinnedText).isShown } }
        // The create-post bar is clicked once it is shown and clickable.
        waitFor { views(home.window.decorView).firstOrNull { it is CreatePostBar && it.isShown && it.isClickable } }.performClick()

        // The started intent is kept, because receiveResult below matches the result to this same
        // request intent.
        val started = started(home)
        val composer = open<CreatePostActivity>(started)
        // Pin is checked, the text written, publish pressed once enabled, then the replacement of
        // the pinned post confirmed.
        waitFor { composer.findViewById<CheckBox>(ForumR.id.pinCheckBox)?.takeIf { it.isShown } }.isChecked = true
        composer.findViewById<EditText>(ForumR.id.content).setText("Fresh news")
        waitFor { composer.findViewById<View>(ForumR.id.publish).takeIf { it.isEnabled } }.performClick()
        click(composer, app.getString(ForumR.string.post_replace_confirm))
        waitFor { shadowOf(composer).resultIntent }
        // The composer's result is handed to home as RESULT_OK, so home reacts as after a publish.
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, shadowOf(composer).resultIntent)

        waitFor { post(home, "Fresh news")?.takeIf { it.findViewById<View>(R.id.pinnedText).isShown } }
        val old = waitFor { post(home, "Old news") }
        // The new pin took p0's place, so Old news stays in the feed but without its pinned label.
        assertFalse(old.findViewById<View>(R.id.pinnedText).isShown)
    }

    /** The shown feed item (a list row) whose texts hold [text]. */
    private fun post(home: Activity, text: String): View? = views(home.window.decorView).filterIsInstance<RecyclerView>()
        .filter { it.isShown }.flatMap { list -> (0 until list.childCount).map(list::getChildAt) }.firstOrNull { row -> texts(row).any { text in it } }

    /**
     * FEED, TWO_POSTS and RANKED are bare route fragments handed to seed or wrapped in braces.
     * PINNED_AFTER is a whole object passed straight to backend.seed.
     */
    private companion object {
        /**
         * One post p1 in Team, with no reactions and not pinned.
         */
        const val FEED = """
            "POST /api/feeds": {"body": {"more": false, "alreadyShownTargets": [], "rows": [{"type": "post", "date": "2026-12-01T10:00:00.000Z",
                "self": {"_id": "p1", "self": "<p>Welcome aboard</p>", "author": "u2", "target": {"_id": "g1", "collection": "groups", "name": "Team"},
                "likes": {"_id": "p1", "reactorCount": 0, "status": false, "collection": "posts"}, "pinnedAt": null}}]}}"""

        /**
         * p1 and p2 in Team, with p1 carrying the later date.
         */
        const val TWO_POSTS = """
            "POST /api/feeds": {"body": {"more": false, "alreadyShownTargets": [], "rows": [
                {"type": "post", "date": "2026-12-01T10:00:00.000Z", "self": {"_id": "p1", "self": "<p>Welcome aboard</p>", "author": "u2",
                    "target": {"_id": "g1", "collection": "groups", "name": "Team"}, "likes": {"_id": "p1", "reactorCount": 0, "status": false, "collection": "posts"}, "pinnedAt": null}},
                {"type": "post", "date": "2026-11-30T10:00:00.000Z", "self": {"_id": "p2", "self": "<p>Second thoughts</p>", "author": "u3",
                    "target": {"_id": "g1", "collection": "groups", "name": "Team"}, "likes": {"_id": "p2", "reactorCount": 0, "status": false, "collection": "posts"}, "pinnedAt": null}}]}}"""

        /** Ada owns the group Board, where Linus's post p0 is pinned; Grace's post p1 is not. The cache answers for her group Team too. */
        const val PINNED = """
            "POST /api/groups/cache": {"body": {"g1": {"_id": "g1", "name": "Team", "company": "c1", "users": ["u1", "u2", "u3"]},
                "g2": {"_id": "g2", "name": "Board", "company": "c1", "owner": "u1", "users": ["u1", "u2", "u3"]}}},
            "GET /api/forum/pinnedPost?groupId=g2": {"body": {"postId": "p0"}},
            "GET /api/feeds/pinnedPosts": {"body": [{"_id": "p0", "self": "<p>Old news</p>", "author": "u3", "target": {"_id": "g2", "collection": "groups", "name": "Board"},
                "likes": {"_id": "p0", "reactorCount": 0, "status": false, "collection": "posts"}, "pinnedAt": "2026-11-01T10:00:00.000Z"}]},
            "POST /api/feeds": {"body": {"more": false, "alreadyShownTargets": [], "rows": [
                {"type": "post", "date": "2026-12-01T10:00:00.000Z", "self": {"_id": "p1", "self": "<p>Welcome aboard</p>", "author": "u2",
                    "target": {"_id": "g2", "collection": "groups", "name": "Board"}, "likes": {"_id": "p1", "reactorCount": 0, "status": false, "collection": "posts"}, "pinnedAt": null}}]}}"""

        /** She may publish in Board too, where her new post p2 is pinned in p0's place. */
        const val PUBLISH_PINNED = """,
            "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1", "g2"], "administratedGroups": [],
                "mail": "ada@example.com", "name": "Ada", "firstName": "Ada", "lastName": "Lovelace", "crypt": null, "hashVersion": 2}},
            "GET /api/forum/bestGroupForPublishing": {"body": {"_id": "g2"}},
            "POST /api/forum/post": {"body": {"_id": "p2", "author": "u1", "company": "c1", "self": "<p>Fresh news</p>", "replies": [],
                "likes": {"_id": "p2", "reactorCount": 0, "status": false}, "modifiedAt": "2026-12-15T10:00:00.000Z", "target": {"_id": "g2", "collection": "groups"}}},
            "GET /api/feeds/post/p2": {"body": {"type": "post", "date": "2026-12-15T10:00:00.000Z", "self": {"_id": "p2", "self": "<p>Fresh news</p>", "author": "u1",
                "target": {"_id": "g2", "collection": "groups", "name": "Board"}, "likes": {"_id": "p2", "reactorCount": 0, "status": false, "collection": "posts"},
                "pinnedAt": "2026-12-15T10:00:00.000Z"}}}"""

        /** What the server answers once p1 is pinned in p0's place. */
        const val PINNED_AFTER = """{
            "GET /api/feeds/pinnedPosts": {"body": [{"_id": "p1", "self": "<p>Welcome aboard</p>", "author": "u2", "target": {"_id": "g2", "collection": "groups", "name": "Board"},
                "likes": {"_id": "p1", "reactorCount": 0, "status": false, "collection": "posts"}, "pinnedAt": "2026-12-15T10:00:00.000Z"}]},
            "POST /api/feeds": {"body": {"more": false, "alreadyShownTargets": [], "rows": [
                {"type": "post", "date": "2026-12-01T10:00:00.000Z", "self": {"_id": "p1", "self": "<p>Welcome aboard</p>", "author": "u2",
                    "target": {"_id": "g2", "collection": "groups", "name": "Board"}, "likes": {"_id": "p1", "reactorCount": 0, "status": false, "collection": "posts"}, "pinnedAt": "2026-12-15T10:00:00.000Z"}},
                {"type": "post", "date": "2026-11-01T10:00:00.000Z", "self": {"_id": "p0", "self": "<p>Old news</p>", "author": "u3",
                    "target": {"_id": "g2", "collection": "groups", "name": "Board"}, "likes": {"_id": "p0", "reactorCount": 0, "status": false, "collection": "posts"}, "pinnedAt": null}}]}}}"""
    }
}
