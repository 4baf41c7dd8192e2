/*
 * Plays a SCORM course from the course screen to the backend commit. After sign-in and a link to
 * the course, the start view launches ScormPlayerActivity for a result. The test builds that
 * activity itself from the intent and reads the page its WebView was loaded with. It then calls
 * the page's JavaScript interface directly, as the SCORM runtime would: loadResource for the first
 * activity, then save for two commits. The PUTs recorded on the attempt's scorm path show each
 * commit reaches the backend unchanged.
 */
package com.m360.android.scorm

import android.view.View
import android.webkit.WebView
import com.m360.android.R
import com.m360.android.navigation.course.view.CourseActivity
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import com.m360.android.scorm.ui.player.view.ScormV2004JavascriptReceiver
import com.m360.mobile.util.network.UrlConfig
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J12 from the app's start: a SCORM course's page opens the SCORM player, which plays the attempt the backend keeps. */
class ScormJobTest : AppTest() {

    @Test
    fun `J12 a SCORM course opens in the SCORM player, which loads its content and commits the runtime's data`() {
        signIn(seed(SCORM_COURSE))
        val course = open<CourseActivity>(started(linkScreen("course/play/$COURSE")))
        waitFor { course.findViewById<View>(R.id.startView)?.takeIf { it.isShown } }.performClick()

        // Robolectric does not launch activities that are started for a result, so the player is
        // built from that intent and taken through setup.
        val intent = waitFor { shadowOf(course).nextStartedActivityForResult }.intent
        val player = Robolectric.buildActivity(ScormPlayerActivity::class.java, intent).setup().get()
        val webView = player.findViewById<WebView>(com.m360.android.scorm.R.id.webView)
        // lastLoadDataWithBaseURL holds the HTML the player loaded, and waitFor retries until it
        // is set.
        val page = waitFor { shadowOf(webView).lastLoadDataWithBaseURL }
        // The base URL starts with the app URL for the backend's port, so relative resources in
        // the page resolve against the test backend.
        assertTrue(page.baseUrl.startsWith(UrlConfig.Container(backend.port()).appUrl))
        // The page embeds the quoted attempt id and the first activity's href from the seeded cam.
        assertTrue(page.data.contains("\"a1\"") && page.data.contains("index.html"))

        // The runtime asks for its first activity, then commits its data.
        val runtime = shadowOf(webView).getJavascriptInterface("JsAndroidReceiver") as ScormV2004JavascriptReceiver
        // The href and activity id s1 are the ones in the seeded cam.
        runtime.loadResource("index.html", "s1")
        // The answer comes back as evaluated JavaScript, where escaped slashes are turned back
        // into plain ones before the check. The package path is built from company c1, media m1
        // and the href.
        waitFor { shadowOf(webView).lastEvaluatedJavascript?.takeIf { it.replace("\\/", "/").contains("api/scorm/package/c1/m1/index.html") } }
        val commit = """{"activities":{"s1":{"data":{"cmi.completion_status":"completed"}}},"lastActivityId":"s1","completed":true}"""
        runtime.save(commit)
        // Requiring "cmi" in the body skips other PUTs to the same path, such as a write of only
        // the last activity. The body must equal the commit exactly.
        assertEquals(commit, waitFor { backend.exchanges().lastOrNull { it.method == "PUT" && it.path == "/api/attempts/a1/scorm" && it.body.contains("cmi") } }.body)

        // An activity whose content has reported no score yet holds an empty scaled score: its commit is saved too.
        val unscored = """{"activities":{"s1":{"data":{"cmi.score.scaled":""}}},"lastActivityId":"s1","completed":false}"""
        runtime.save(unscored)
        // The whole body must equal the commit, so the empty scaled score is sent as it is.
        waitFor { backend.exchanges().lastOrNull { it.method == "PUT" && it.path == "/api/attempts/a1/scorm" && it.body == unscored } }
    }

    private companion object {
        const val COURSE = "0a1b2c3d4e5f60718293a4b5"
        /**
         * The scorm version "2004 4th Edition" and the single cam child s1 drive the player. The
         * completed check answers false, so the attempt stays open.
         */
        const val SCORM_COURSE = """
            "GET /api/courses/{id}": {"body": {"_id": "$COURSE", "name": "Safety", "description": null, "author": null,
                "company": {"_id": "c1"}, "elements": [{"_id": "m1", "collection": "medias", "name": "Safety"}],
                "externalContent": null, "mainMedia": null, "scorm": {"title": "Safety", "version": "2004 4th Edition"},
                "lang": "en", "sourceLang": "en", "defaultLang": "en", "translationsLangs": null, "courseDuration": 600,
                "stats": null, "skills": null}},
            "GET /api/attempts/course/{id}": {"body": {"contextKey": {"type": "free"}}},
            "POST /api/attempts/options": {"body": {}},
            "POST /api/attempts/start": {"body": {"_id": "a1"}},
            "GET /api/attempts/a1": {"body": {"_id": "a1", "modifiedAt": "2026-01-01T00:00:00.000Z", "author": "u1", "course": "$COURSE",
                "contextKey": {"type": "free"}, "subsetElements": [{"_id": "m1", "collection": "medias"}]}},
            "GET /api/medias/m1": {"body": {"_id": "m1", "name": "Safety", "type": "scorm", "company": "c1"}},
            "GET /api/scorm/m1/attempt?attemptId=a1": {"body": {"user": {"_id": "u1", "name": "Ada"},
                "media": {"_id": "m1", "company": "c1", "scorm": {"version": "2004 4th Edition", "title": "Safety"}},
                "cam": {"children": [{"id": "s1", "title": "Intro", "href": "index.html"}]},
                "activities": {}, "sharedObjectives": {}, "sharedData": {}, "lastActivityId": null, "completed": null}},
            "GET /api/attempts/a1/scorm/completed": {"body": {"attemptMustBeClosed": false}}"""
    }
}
