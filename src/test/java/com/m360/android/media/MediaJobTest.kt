/*
 * Drives the program page from sign-in through a program deep link, then checks what a tap on its
 * main media opens. The first test keeps the seeded image media m1 and expects the full-screen
 * viewer to show a drawable fetched with the company query. The second test seeds m1 again as a
 * youtube media and expects the YouTube player to report its own start-up error in a toast. Each
 * step waits for the screen before it, because loading and requests finish asynchronously, and
 * waitFor keeps polling until its block gives a non-null value.
 */
package com.m360.android.media

import android.view.View
import android.widget.ImageView
import com.m360.android.R
import com.m360.android.media.ui.viewer.TimedYouTubePlayerActivity
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity
import com.m360.android.navigation.deeplink.flow.sessionRoute
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.PlayerBScreens.seed
import com.m360.testsupport.backend
import com.m360.testsupport.linkScreen
import com.m360.testsupport.open
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * J29 from the app's start: a program's image, opened from its page, shows in the image viewer; its
 * YouTube video opens the YouTube player.
 */
class MediaJobTest : AppTest() {

    @Test
    fun `J29 a program's image opened from its page shows full screen`() {
        signIn(seed(PROGRAM_PAGE))
        val deepLink = linkScreen("program/$PROGRAM")
        // The link screen finishing is the sign that the route has been taken, and takeIf turns
        // false into null so that waitFor keeps polling until then.
        waitFor { deepLink.isFinishing.takeIf { it } }
        // The link screen starts the page through a TaskStackBuilder, whose intents Robolectric
        // doesn't record: the page is opened with the intent of the link's route.
        val program = open<ProgramActivity>(sessionRoute(PROGRAM)(deepLink))

        // The preview is looked up until it is laid out and shown, because the media arrives after
        // the page itself; the click is what starts the viewer.
        waitFor { program.findViewById<View>(R.id.videoPreviewView)?.takeIf { it.isShown } }.performClick()
        // started(program) takes the intent the page launched, so the viewer built here is the
        // activity the click actually chose.
        val viewer = open<FullScreenImageViewerActivity>(started(program))
        // The progress view hides once loading ends, and only then can the drawable be checked
        // without racing the download.
        waitFor { viewer.findViewById<View>(R.id.progressView).takeIf { !it.isShown } }
        assertTrue(viewer.findViewById<ImageView>(R.id.imageView).drawable != null)
        // The image bytes must come from the images route for m1 with company c1, the company of
        // the media record, in the query.
        assertTrue(backend.exchanges().any { it.path == "/api/medias/get/images/m1" && it.query?.contains("company=c1") == true })
    }

    @Test
    fun `J29 a program's YouTube video opened from its page reaches the player, which tells that YouTube is missing`() {
        signIn(seed(PROGRAM_PAGE))
        // The program's main media is a YouTube video.
        backend.seed("""{"GET /api/medias/m1": {"body": {"_id": "m1", "name": "Rigging", "type": "youtube", "company": "c1", "self": "aBcDeFgHiJk"}}}""")
        val deepLink = linkScreen("program/$PROGRAM")
        waitFor { deepLink.isFinishing.takeIf { it } }
        val program = open<ProgramActivity>(sessionRoute(PROGRAM)(deepLink))

        waitFor { program.findViewById<View>(R.id.videoPreviewView)?.takeIf { it.isShown } }.performClick()
        // Only the player is opened. Its error shows as a toast, and getTextOfLatestToast stays
        // null until one appears, so waitFor polls for it.
        open<TimedYouTubePlayerActivity>(started(program))
        // The YouTube stand-in has no service: the player's own message says so.
        assertEquals("There was an error initializing the YouTubePlayer (SERVICE_MISSING)", waitFor { ShadowToast.getTextOfLatestToast() })
    }

    /**
     * These are shared answers: a visible, open session with m1 as its main media, one course
     * module, and u1 among its users.
     */
    private companion object {
        const val PROGRAM = "76543210fedcba9876543210"
        const val COURSE = "0a1b2c3d4e5f60718293a4b5"
        /**
         * This is a set of bare entries rather than a whole JSON object, so seed can add it to its
         * own answers; {id} in a path matches any id.
         */
        const val PROGRAM_PAGE = """
            "GET /api/programSessions/{id}/isVisible": {"body": {"isVisible": true}},
            "GET /api/programSessions/{id}": {"body": {"_id": "$PROGRAM", "name": "Sailing school", "author": "u1", "company": "c1",
                "mainMedia": "m1", "modules": [{"course": "$COURSE", "type": "course", "name": "Knots 101"}],
                "startDate": "2026-01-01T00:00:00.000Z", "endDate": "2036-01-01T00:00:00.000Z", "isOpen": true}},
            "GET /api/programSessions/{id}/status": {"body": {"currentModule": 0}},
            "GET /api/programSessions/{id}/users": {"body": ["u1"]},
            "GET /api/courses/{id}": {"body": {"_id": "$COURSE", "name": "Knots 101", "description": null, "author": null,
                "company": {"_id": "c1"}, "elements": [], "externalContent": null, "mainMedia": null, "scorm": null,
                "lang": "en", "sourceLang": "en", "defaultLang": "en", "translationsLangs": null, "courseDuration": 600,
                "stats": null, "skills": null}},
            "GET /api/medias/m1": {"body": {"_id": "m1", "name": "Chart", "type": "image", "company": "c1"}},
            "GET /api/medias/get/images/{id}": {"type": "image/svg+xml",
                "body": "<svg xmlns='http://www.w3.org/2000/svg' width='40' height='20'><rect width='40' height='20' fill='red'/></svg>"}"""
    }
}
