/*
 * Drives the social flows of a signed-in app against a seeded backend. Each test signs in with
 * SEED, sometimes plus one extra route, and taps from the feed into the forum or the post
 * composer. It then polls backend.exchanges() for the request the action should send and asserts
 * on that request's body. In every flow the feed starts an activity and open() brings it up from
 * the Intent that started() returns for the home screen.
 */
package com.m360.android.forum

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.SocialScreens.seed
import com.m360.testsupport.backend
import com.m360.testsupport.click
import com.m360.testsupport.open
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.texts
import com.m360.testsupport.views
import com.m360.testsupport.waitFor
import com.m360.testsupport.windows
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.m360.android.feed.R as FeedR

/**
 * J15 from the app's start: a feed post's comment count opens its group's forum, where a comment
 * written is published to the backend and shown; the feed's create post bar opens the composer,
 * whose post reaches the backend, with a file attached through the file picker uploaded first.
 */
class ForumThreadJobTest : AppTest() {

    @Test
    fun `a post's comments open its group's forum, where a reply written is published and shown`() {
        val home = signIn(seed(SEED))
        // The comment count of post p1 is the first shown view with that id; clicking it starts
        // the forum activity that the next line takes from the home screen's started intent.
        waitFor { views(home.window.decorView).firstOrNull { it.id == FeedR.id.comment && it.isShown } }.performClick()

        val forum = open<NewsFeedForumActivity>(started(home))
        // The seeded reply shows once the forum of group g1 has loaded, so the input is filled
        // only after the thread is there.
        waitFor { texts(forum.window.decorView).firstOrNull { "Thanks, glad to be here" in it } }
        forum.findViewById<EditText>(R.id.forumContent).setText("See you on Monday")
        waitFor { forum.findViewById<View>(R.id.forumPublish).takeIf { it.isEnabled } }.performClick()

        // The reply must go to the route of post p1 and carry the typed text; the seed answers it
        // with id r2.
        waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/forum/post/p1/reply" && "See you on Monday" in it.body } }
        val thread = forum.findViewById<RecyclerView>(R.id.forumRecyclerView)
        // Each try scrolls to the last row first, because a RecyclerView only lays out rows near
        // the visible ones and a row far down would not be bound or found.
        waitFor { thread.scrollToPosition(thread.adapter!!.itemCount - 1); texts(thread).firstOrNull { "See you on Monday" in it } }
    }

    @Test
    fun `the feed's create post bar opens the composer, whose post reaches the backend`() {
        val home = signIn(seed(SEED))
        waitFor { views(home.window.decorView).firstOrNull { it is CreatePostBar && it.isShown && it.isClickable } }.performClick()

        val composer = open<CreatePostActivity>(started(home))
        waitFor { composer.findViewById<EditText>(R.id.content)?.takeIf { it.isShown } }.setText("Minutes of the meeting")
        waitFor { composer.findViewById<View>(R.id.publish).takeIf { it.isEnabled } }.performClick()

        val sent = waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/forum/post" } }
        // Besides the text, the body must name g1, the group that the feed's post targets in the
        // seed.
        assertTrue(sent.body, "Minutes of the meeting" in sent.body && "g1" in sent.body)
    }

    @Test
    fun `a user mentioned in the composer is named in the post sent to the backend`() {
        // SEED is a list of comma-separated route entries, so one more entry is appended after a
        // comma; it offers u2, named Grace, as a selectable mention.
        val home = signIn(seed(SEED + ",\n" + """"GET /api/forum/mentions/suggestions": {"body": [{"_id": "u2", "name": "Grace", "selectable": true}]}"""))
        waitFor { views(home.window.decorView).firstOrNull { it is CreatePostBar && it.isShown && it.isClickable } }.performClick()

        val composer = open<CreatePostActivity>(started(home))
        val content = waitFor { composer.findViewById<EditText>(R.id.content)?.takeIf { it.isShown } }
        // Inserted at the cursor rather than set whole, so the text stands before the cursor as
        // typing would leave it, with the partial name after the at sign.
        content.text.insert(content.selectionStart, "Thanks @Gra")
        // Picking the suggestion binds the mention to u2, which the sent body must list first
        // under mentions.
        click(composer, "Grace")
        waitFor { composer.findViewById<View>(R.id.publish).takeIf { it.isEnabled } }.performClick()

        val sent = waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/forum/post" } }
        assertTrue(sent.body, "\"mentions\":[{\"_id\":\"u2\"" in sent.body)
    }

    @Test
    fun `a file picked in the composer is uploaded, and the post published names it`() {
        val home = signIn(seed(SEED + ",\n" + """"POST /api/medias/upload": {"body": {"_id": "m1"}}"""))
        waitFor { views(home.window.decorView).firstOrNull { it is CreatePostBar && it.isShown && it.isClickable } }.performClick()

        val composer = open<CreatePostActivity>(started(home))
        // Granted before the add-file tap, so the flow reaches the picker without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES)
        waitFor { composer.findViewById<View>(R.id.addFile).takeIf { it.isShown } }.performClick()
        // The last window is the one the add-file tap opened over the composer; its file entry
        // starts the picker.
        waitFor { windows(composer).last().findViewById<View>(R.id.file)?.takeIf { it.isShown } }.performClick()

        // The file picker is another app: it answers the app's GET_CONTENT with a file it wrote.
        val picker = waitFor { shadowOf(composer).nextStartedActivityForResult?.intent?.takeIf { it.action == Intent.ACTION_GET_CONTENT } }
        val file = File(composer.cacheDir, "minutes.pdf").apply { writeText("%PDF-1.4 minutes") }
        // Delivered to the composer as the picker's answer to that request, with the written
        // file's Uri as data.
        shadowOf(composer).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        val upload = waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/medias/upload" } }
        // The upload must carry the file's content and the group g1; the seed answers it with
        // media id m1.
        assertTrue(upload.body, "%PDF-1.4 minutes" in upload.body && "g1" in upload.body)
        waitFor { composer.findViewById<View>(R.id.publish).takeIf { it.isEnabled } }.performClick()
        val sent = waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/forum/post" } }
        // The published post names m1, the id the upload returned, which shows the upload finished
        // before publishing.
        assertTrue(sent.body, "\"m1\"" in sent.body)
    }

    private companion object {
        /**
         * Likes of post p1, used both in the feed row and in the forum's post.
         */
        const val LIKES = """{"_id": "p1", "reactorCount": 0, "status": false, "collection": "posts"}"""
        /**
         * The one reply on p1, by u2; its text is what the forum test waits for before writing.
         */
        const val REPLY = """{"_id": "r1", "author": "u2", "company": "c1", "self": "Thanks, glad to be here",
            "likes": {"_id": "r1", "reactorCount": 0, "status": false}, "modifiedAt": "2026-12-01T11:00:00.000Z"}"""
        /**
         * Route entries keyed by method and path, where {id} takes the path's id, such as p1 in
         * the reply route. They are not a closed JSON object, so tests can append entries after a
         * comma. The feed shows p1 in group g1, and the forum serves g1.
         */
        const val SEED = """
            "POST /api/feeds": {"body": {"more": false, "alreadyShownTargets": [], "rows": [{"type": "post", "date": "2026-12-01T10:00:00.000Z",
                "self": {"_id": "p1", "self": "<p>Welcome aboard</p>", "author": "u1", "target": {"_id": "g1", "collection": "groups", "name": "Team"},
                "replies": [$REPLY], "likes": $LIKES, "pinnedAt": null}}]}},
            "GET /api/forum/groups/g1": {"body": {"bestGroup": {"_id": "g1", "name": "Team"}, "posts": [{"_id": "p1", "author": "u1", "company": "c1",
                "self": "<p>Welcome aboard</p>", "likes": $LIKES, "modifiedAt": "2026-12-01T10:00:00.000Z", "replies": [$REPLY]}]}},
            "POST /api/forum/post/{id}/reply": {"body": {"_id": "r2"}},
            "POST /api/forum/post": {"body": {"_id": "p2", "author": "u1", "company": "c1", "self": "<p>See you on Monday</p>",
                "likes": {"_id": "p2", "reactorCount": 0, "status": false}, "replies": [], "modifiedAt": "2026-12-02T10:00:00.000Z",
                "target": {"_id": "g1", "collection": "groups"}}}"""
    }
}
