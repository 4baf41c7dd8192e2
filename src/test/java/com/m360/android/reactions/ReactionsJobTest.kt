/*
 * Follows a question's reactions across three screens in one test. The seeded feed post targets a
 * question with two reactors. Its reaction count opens ReactionSummaryDialogFragment, filled from
 * usersByReactionType, and its course element preview opens ElementViewerActivity, whose "learned"
 * button posts a reaction. A link then opens the course, and its start view launches
 * CoursePlayerActivity. There the true/false question is answered, and the "outdated" reaction on
 * the correction is posted and followed by the comment prompt. Each step waits on the previous
 * one's result, so the steps must stay in this order.
 */
package com.m360.android.reactions

import android.widget.Button
import com.m360.android.navigation.course.view.CourseActivity
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.SocialScreens.seed
import com.m360.testsupport.backend
import com.m360.testsupport.linkScreen
import com.m360.testsupport.open
import com.m360.testsupport.shown
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.texts
import com.m360.testsupport.views
import com.m360.testsupport.waitFor
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.m360.android.feed.R as FeedR

/**
 * J17 from the app's start: a feed post on a question shows the question's reaction count, which
 * opens who reacted, by reaction, as the backend has them; the question opened from the post has
 * the reactions bar, whose reaction reaches the backend. In the course player, "Outdated" on the
 * question's correction is sent too and asks for a comment.
 */
class ReactionsJobTest : AppTest() {

    @Test
    fun `a question's reaction count shows who reacted, a reaction from its bar reaches the backend, and Outdated in the player asks for a comment`() {
        val home = signIn(seed(SEED))
        // The reaction count is found by its feed-module id once visible, and waitFor returns it
        // for the click.
        waitFor { views(home.window.decorView).firstOrNull { it.id == FeedR.id.reactions && it.isShown } }.performClick()

        // The summary is a dialog fragment on the home's fragment manager, found by its type.
        val summary = waitFor { home.supportFragmentManager.fragments.filterIsInstance<ReactionSummaryDialogFragment>().firstOrNull() }
        // The names are read from the dialog's own window, not the activity's decor view. There is
        // one name per reaction type in the seeded answer.
        waitFor { texts(summary.requireDialog().window!!.decorView).takeIf { "Grace" in it && "Linus" in it } }
        summary.dismiss()

        waitFor { views(home.window.decorView).firstOrNull { it.id == FeedR.id.courseElementPreview && it.isShown } }.performClick()
        val viewer = open<ElementViewerActivity>(started(home))
        val learned = viewer.getString(R.string.reaction_learned)
        // Buttons are matched by the prefix of their text, so a label carrying more after the
        // reaction name still matches.
        waitFor { views(viewer.window.decorView).filterIsInstance<Button>().firstOrNull { it.text.startsWith(learned) } }.performClick()
        // The path holds the question id and the reaction name; the seed's pattern entry with
        // placeholders answers it.
        waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/reactions/questions/$QUESTION/learned" } }

        // The course screen is reached through a link to play the course, not from the feed.
        val course = open<CourseActivity>(started(linkScreen("course/play/$COURSE")))
        waitFor { views(course.window.decorView).firstOrNull { it.id == R.id.startView && it.isShown } }.performClick()
        // The player is started for a result, so its intent comes from
        // nextStartedActivityForResult rather than from started.
        val player = open<CoursePlayerActivity>(waitFor { shadowOf(course).nextStartedActivityForResult }.intent)
        // The true button must be enabled as well as shown before it is clicked.
        waitFor { views(player.window.decorView).firstOrNull { it.id == R.id.trueButton && it.isShown && it.isEnabled } }.performClick()
        val outdated = player.getString(R.string.reaction_outdated)
        // The outdated button is searched for only after the answer, once the correction from the
        // seeded response is on screen.
        waitFor { views(player.window.decorView).filterIsInstance<Button>().firstOrNull { it.isShown && it.text.startsWith(outdated) } }.performClick()
        waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/reactions/questions/$QUESTION/outdated" } }
        // The comment prompt's subtitle among the shown texts shows that the outdated reaction
        // asks for a comment.
        waitFor { shown(player).takeIf { player.getString(R.string.reaction_comment_subtitle_player) in it } }
    }

    private companion object {
        const val COURSE = "0a1b2c3d4e5f60718293a4b5"
        const val QUESTION = "5a4b3c2d1e0f5a4b3c2d1e0f"
        const val ATTEMPT = "a77e3b7a77e3b7a77e3b7a77"
        /**
         * Keys with braces stand for any value in that path segment, which is how the reaction and
         * course paths checked above are answered.
         */
        const val SEED = """
            "POST /api/feeds": {"body": {"more": false, "alreadyShownTargets": [], "rows": [{"type": "post", "date": "2026-12-01T10:00:00.000Z",
                "self": {"_id": "p1", "self": "<p>I'd take the second one</p>", "author": "u2", "course": {"_id": "$COURSE"},
                "target": {"_id": "$QUESTION", "collection": "questions", "name": "Which knot holds?", "author": "u3",
                    "reactions": {"reactorCount": 2, "users": ["u2", "u3"]}},
                "likes": {"_id": "p1", "reactorCount": 0, "status": false, "collection": "posts"}, "pinnedAt": null}}]}},
            "GET /api/reactions/{coll}/{id}/usersByReactionType": {"body": {"like": [{"_id": "u2", "name": "Grace"}],
                "learned": [{"_id": "u3", "name": "Linus"}]}},
            "POST /api/reactions/{coll}/{id}/{reaction}": {"body": {}},
            "GET /api/courses/{id}": {"body": {"_id": "$COURSE", "name": "Knots 101", "author": null, "company": {"_id": "c1"},
                "elements": [{"_id": "$QUESTION", "collection": "questions", "name": "Which knot holds?"}], "externalContent": null,
                "mainMedia": null, "scorm": null, "lang": "en", "sourceLang": "en", "defaultLang": "en", "translationsLangs": null,
                "courseDuration": 600, "stats": null, "skills": null}},
            "GET /api/questions/{id}": {"body": {"_id": "$QUESTION", "qtype": "questionTF", "name": "Which knot holds?"}},
            "GET /api/attempts/course/{id}": {"body": {"contextKey": {"type": "free"}}},
            "POST /api/attempts/options": {"body": {}},
            "POST /api/attempts/start": {"body": {"_id": "$ATTEMPT"}},
            "GET /api/attempts/{id}": {"body": {"_id": "$ATTEMPT", "modifiedAt": "2026-12-01T10:00:00.000Z", "author": "u1", "course": "$COURSE",
                "contextKey": {"type": "free"}, "subsetElements": [{"_id": "$QUESTION", "collection": "questions", "name": "Which knot holds?"}]}},
            "PUT /api/attempts/{id}": {"body": {"progress": 100}},
            "POST /api/attempts/{id}/heartbeat": {"body": {"hash": "h1", "globalTime": 60}},
            "PUT /api/attempts/{id}/heartbeat": {"body": {"hash": "h2", "globalTime": 61}},
            "POST /api/questions/{id}/response": {"body": {"success": true, "answer": true, "correction": "The bowline"}},
            "GET /api/questions/{id}/correction": {"body": {"answer": true, "correction": "The bowline"}}"""
    }
}
