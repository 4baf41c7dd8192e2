package com.m360.android.player

import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.m360.android.navigation.course.view.CourseActivity
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.player.courseplayer.ui.view.CourseSummaryDialogFragment
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.PlayerBScreens.seed
import com.m360.testsupport.backend
import com.m360.testsupport.click
import com.m360.testsupport.idle
import com.m360.testsupport.linkScreen
import com.m360.testsupport.open
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The player's jobs from the app's start: the Application of the manifest, LandingActivity signing
 * in with a token link, the course page opened by a link as a push opens it, then the player as the
 * page starts it, against the backend stand-in seeded here.
 */
class PlayerJobsTest : AppTest() {

    private val mainThread = Thread.currentThread()
    private val handler = mainThread.uncaughtExceptionHandler
    private val crashes = mutableListOf<Throwable>()

    /** A coroutine failing on the main thread would end the app: here it fails the test. */
    @Before
    fun watchCrashes() = mainThread.setUncaughtExceptionHandler { _, error -> crashes += error }

    @After
    fun restoreHandler() {
        mainThread.uncaughtExceptionHandler = handler
    }

    @Test
    fun `J11 the player shows a question, sends the answer, shows its correction and then the course end`() {
        val player = openPlayer(SEED)

        waitFor { texts(player.window.decorView).firstOrNull { it == QUESTION_TEXT } }
        waitFor { shownView(player.window.decorView, R.id.trueButton) }.performClick()
        val answer = waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/questions/$QUESTION/response" } }
        assertTrue(answer.body, answer.body.replace(" ", "").contains("\"self\":true"))

        // The correction replaces the question: its explanation, then below it the answer and the button to go on.
        waitFor { texts(player.window.decorView).firstOrNull { it == "It holds under load" } }
        // The pager stays on the question's page, now its correction, after the sheet read before it.
        assertEquals(1, player.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        shownView(player.window.decorView, R.id.scrollDownButton)!!.performClick()
        waitFor { shownView(player.window.decorView, R.id.nextButton, inside = R.id.viewPager) }.performClick()
        val end = app.getString(R.string.end_title_success)
        waitFor { texts(player.window.decorView).firstOrNull { it == end } }
        assertEquals(1, backend.exchanges().count { it.method == "PUT" && it.path == "/api/attempts/close/$ATTEMPT" })
        // Below the result, the course's rating as the backend has it: useful or irrelevant.
        waitFor { texts(player.window.decorView).takeIf { app.getString(R.string.reaction_useful) in it && app.getString(R.string.reaction_irrelevant) in it } }

        // The end's close button leaves the player, telling the course page the course was finished there.
        click(player, app.getString(R.string.close))
        waitFor { player.isFinishing.takeIf { it } }
        assertTrue(shadowOf(player).resultIntent.getBooleanExtra(CoursePlayerActivity.EXTRA_COURSE_FINISHED_IN_PLAYER, false))
        // The course's external content opened once, as the player started, not again on each page the player showed.
        val opened = generateSequence { shadowOf(player).nextStartedActivity }.toList()
        assertEquals(1, opened.count { it.action == Intent.ACTION_VIEW && it.dataString == EXTERNAL_URL })
    }

    @Test
    fun `J11 an order question's item dragged down past the three others is put last`() {
        val player = openPlayer(SEED.replace("\"qtype\": \"questionTF\"", "\"qtype\": \"questionOrder\", \"list\": [\"Loop\", \"Pass\", \"Around\", \"Back\"]"))
        val list = waitFor { shownView(player.window.decorView, R.id.itemsView)?.takeIf { (it as RecyclerView).childCount == 4 } } as RecyclerView
        fun order() = (0 until 4).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textView).text.toString() }
        val before = order()
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView
        val handle = Rect().also { item.findViewById<View>(R.id.dragView).getDrawingRect(it) }.also { list.offsetDescendantRectToMyCoords(item.findViewById(R.id.dragView), it) }
        // The handle is held and moved down by a bit more than three items, a quarter of an item at a time.
        val step = (list.findViewHolderForAdapterPosition(1)!!.itemView.top - item.top + 1) / 4f
        val touch = { action: Int, n: Int -> list.dispatchTouchEvent(MotionEvent.obtain(0, n * 20L, action, handle.exactCenterX(), handle.exactCenterY() + n * step, 0)); idle() }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..12).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 12)
        assertEquals(before.drop(1) + before.first(), order())
    }

    @Test
    fun `J11 the summary of a long course opens on its active step, the last`() {
        // 30 sheets, the last one played last.
        val sheets = (10..39).map { "5b4b3c2d1e0f5a4b3c2d1e$it" }
        val player = openPlayer(SEED.replace(ELEMENTS, sheets.joinToString { """{"_id": "$it", "collection": "sheets", "name": "Tying"}""" })
            .replace("\"lastPlayedElement\": \"$QUESTION\"", "\"lastPlayedElement\": \"${sheets.last()}\"")
            .replace("\"GET /api/sheets/{id}\"", sheets.joinToString("") { """"GET /api/sheets/$it": {"body": {"_id": "$it", "name": "Tying"}}, """ } + "\"GET /api/sheets/{id}\""))
        waitFor { texts(player.window.decorView).firstOrNull { it == "Tying" } }
        player.findViewById<View>(R.id.summaryView).performClick()
        val summary = waitFor { player.supportFragmentManager.fragments.filterIsInstance<CourseSummaryDialogFragment>().firstOrNull() }
        val list = summary.requireDialog().findViewById<RecyclerView>(R.id.summaryView)
        // 30 steps and the end: the last step is shown without the user scrolling down to it.
        waitFor { (list.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition().takeIf { it >= 29 } }
    }

    @Test
    fun `J13 a feed post on a question opens the question in the element viewer`() {
        val home = signIn(SEED)
        waitFor { shownView(home.window.decorView, com.m360.android.feed.R.id.courseElementPreview) }.performClick()
        val viewer = open<ElementViewerActivity>(started(home))
        waitFor { texts(viewer.window.decorView).firstOrNull { it == QUESTION_TEXT } }
        // Outside the player the question can't be answered.
        assertFalse(viewer.findViewById<View>(R.id.trueButton).isEnabled)
    }

    /** The player as the course page, opened by a link, starts it. */
    private fun openPlayer(seed: String): CoursePlayerActivity {
        signIn(seed)
        val course = open<CourseActivity>(started(linkScreen("course/play/$COURSE")))
        waitFor { course.findViewById<View?>(R.id.startView)?.takeIf { it.isShown } }.performClick()
        return open(waitFor { shadowOf(course).nextStartedActivityForResult }.intent)
    }

    /** The first shown, enabled view of id [id] under [view] (and under a view of id [inside], if given). */
    private fun shownView(view: View, id: Int, inside: Int? = null): View? {
        if (!view.isShown) return null
        if (inside == null && view.id == id && view.isEnabled) return view
        val within = if (view.id == inside) null else inside
        return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { shownView(group.getChildAt(it), id, within) } }
    }

    /** The shared wait, failing at once on a crash. */
    private fun <T : Any> waitFor(value: () -> T?): T =
        com.m360.testsupport.waitFor { crashes.firstOrNull()?.let { throw AssertionError(it) }; value() }

    private companion object {
        const val COURSE = "0a1b2c3d4e5f60718293a4b5"
        const val QUESTION = "5a4b3c2d1e0f5a4b3c2d1e0f"
        const val ATTEMPT = "a77e3b7a77e3b7a77e3b7a77"
        const val QUESTION_TEXT = "A bowline makes a loop that does not slip"
        const val EXTERNAL_URL = "https://example.org/knots"
        const val SHEET = "5b4b3c2d1e0f5a4b3c2d1e0f"
        /** A sheet, already read in the attempt, then the question. */
        const val ELEMENTS = """{"_id": "$SHEET", "collection": "sheets", "name": "Tying"}, {"_id": "$QUESTION", "collection": "questions", "name": "Bowline"}"""
        val SEED = seed("""
            "GET /api/achievements/userPaths/{id}": {"body": {}},
            "GET /api/customlinks/customuserlinks": {"body": []},
            "GET /api/courses/{id}": {"body": {"_id": "$COURSE", "name": "Knots 101", "description": "How to tie a bowline", "author": null,
                "company": {"_id": "c1"}, "elements": [$ELEMENTS], "externalContent": {"externalPlatform": "Other", "launchUrl": "$EXTERNAL_URL"},
                "mainMedia": null, "scorm": null, "lang": "en", "sourceLang": "en", "defaultLang": "en", "translationsLangs": null,
                "courseDuration": 600, "stats": null, "skills": null}},
            "GET /api/attempts/course/{id}": {"body": {"contextKey": {"type": "free"}}},
            "POST /api/attempts/options": {"body": {}},
            "POST /api/attempts/start": {"body": {"_id": "$ATTEMPT"}},
            "GET /api/attempts/{id}": {"body": {"_id": "$ATTEMPT", "modifiedAt": "2026-12-01T10:00:00.000Z", "author": "u1", "course": "$COURSE",
                "contextKey": {"type": "free"}, "subsetElements": [$ELEMENTS], "lastPlayedElement": "$QUESTION"}},
            "PUT /api/attempts/{id}": {"body": {"progress": 100}},
            "POST /api/attempts/{id}/heartbeat": {"body": {"hash": "h1", "globalTime": 60}},
            "PUT /api/attempts/{id}/heartbeat": {"body": {"hash": "h2", "globalTime": 61}},
            "PUT /api/attempts/close/{id}": {"body": {"result": "success"}},
            "GET /api/reactions/courses/{id}/usersByReactionType": {"body": {"useful": [{"_id": "u1", "name": "Ada"}], "irrelevant": []}},
            "POST /api/feeds": {"body": {"more": false, "alreadyShownTargets": [], "rows": [{"type": "post", "date": "2026-12-01T10:00:00.000Z",
                "self": {"_id": "p1", "self": "<p>Who can tie it?</p>", "author": "u1", "course": {"_id": "$COURSE"},
                "target": {"_id": "$QUESTION", "collection": "questions", "name": "Bowline", "author": "u1"},
                "likes": {"_id": "p1", "reactorCount": 0, "status": false, "collection": "posts"}, "pinnedAt": null}}]}},
            "GET /api/feeds/pinnedPosts": {"body": []},
            "GET /api/sheets/{id}": {"body": {"_id": "$SHEET", "name": "Tying", "body": "<p>Make a loop, then pass the end through it</p>"}},
            "GET /api/questions/{id}": {"body": {"_id": "$QUESTION", "qtype": "questionTF", "name": "$QUESTION_TEXT"}},
            "POST /api/questions/{id}/response": {"body": {"success": true, "answer": true, "correction": "It holds under load"}},
            "GET /api/questions/{id}/correction": {"body": {"answer": true, "correction": "It holds under load"}}""")
    }
}
