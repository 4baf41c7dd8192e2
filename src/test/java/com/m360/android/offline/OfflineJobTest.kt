/*
 * Tests offline play and the sync of offline attempts, starting from sign-in. One test downloads a
 * course from its page, then checks that the page and a program session both play it offline.
 * Another checks that a closed course page can be garbage collected. A third checks that sign-in
 * leaves both jobs scheduled and that the upload job posts a stored attempt. Each test seeds the
 * routes it needs through seed() and reads what the app sent from backend.exchanges().
 */
package com.m360.android.offline

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.m360.android.R
import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.navigation.course.view.CourseActivity
import com.m360.android.navigation.course.view.CourseFragment
import com.m360.android.offline.sync.service.clean.CleanStorageJobService
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.util.file.MediaFolderProvider
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.util.toId
import com.m360.testsupport.AppTest
import com.m360.testsupport.PlayerBScreens.seed
import com.m360.testsupport.backend
import com.m360.testsupport.idle
import com.m360.testsupport.linkScreen
import com.m360.testsupport.open
import com.m360.testsupport.shown
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.waitFor
import io.realm.Realm
import java.lang.ref.WeakReference
import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/** J22 from the app's start: a course downloaded from its page is played offline, and attempts played offline are sent by the sync job. */
class OfflineJobTest : AppTest() {

    @Test
    fun `J22 a course downloaded from its page is stored, and then opens in the player offline`() {
        // Registered before the page opens, so any reading of free space on the download folder
        // during the test sees these stats.
        ShadowStatFs.registerStats(MediaFolderProvider(app).downloadFolder, 1, 1, 1_000_000) // 4 GB free
        signIn(seed("$COURSE_PAGE, $PROGRAM_PAGE"))
        val course = open<CourseActivity>(started(linkScreen("course/play/$COURSE")))

        val download = waitFor { course.findViewById<View>(R.id.downloadView)?.takeIf { it.isShown } }
        // The download is clicked once the view is shown; the test then waits until the same
        // view's label reads the downloaded string.
        download.performClick()
        val downloaded = app.getString(R.string.courseDownloaded)
        waitFor { download.findViewById<TextView>(R.id.textView)?.takeIf { it.isShown && it.text.toString() == downloaded } }
        // The stored course comes from the media route of COURSE, which the seed answers with a
        // small SVG.
        assertTrue(backend.exchanges().any { it.path == "/api/medias/course/$COURSE" })

        // The page opened again plays the stored course.
        val again = open<CourseActivity>(started(linkScreen("course/play/$COURSE")))
        waitFor { again.findViewById<View>(R.id.startView)?.takeIf { it.isShown } }.performClick()
        // The start click launches the player for a result; its intent holds the Params that the
        // page built.
        val player = waitFor { shadowOf(again).nextStartedActivityForResult }.intent
        val params = player.getParcelableExtra<CoursePlayerActivity.Params>(CoursePlayerActivity.KEY_PARAMS)!!
        assertTrue(params.playOffline)

        // In a program's session, where the course is a module and not an exam, the stored course plays offline too.
        val inProgram = params.copy(attemptContext = AttemptContext.Program(COURSE.toId(), PROGRAM.toId()))
        // The player is opened straight from copied Params, so only the attempt context differs
        // from what the page passed; PROGRAM_PAGE gives the session whose module is COURSE.
        val programPlayer = open<CoursePlayerActivity>(CoursePlayerActivity.newIntent(app, inProgram))
        val end = app.getString(R.string.end_title_success)
        // Reaching the success end proves the program-context course played through offline.
        waitFor { shown(programPlayer).takeIf { end in it } }
    }

    @Test
    fun `J22 a course page that is closed is let go by the download center`() {
        signIn(seed(COURSE_PAGE))
        // Opened and closed in a call of its own, so that no variable of this test holds the page.
        fun openAndClose(): WeakReference<Fragment> {
            // Built and set up directly, so the controller stays local to this call and drops out
            // of scope when it returns.
            val page = Robolectric.buildActivity(CourseActivity::class.java, started(linkScreen("course/play/$COURSE"))).setup()
            waitFor { page.get().findViewById<View>(R.id.downloadView)?.takeIf { it.isShown } }
            // The weak reference is taken before pause, stop and destroy run, while the fragment
            // is still in the manager.
            return WeakReference(page.get().supportFragmentManager.fragments.single { it is CourseFragment }).also { page.pause().stop().destroy() }
        }
        val fragment = openAndClose()
        // Runs pending main-thread work so posted callbacks that could still reach the page finish
        // first.
        idle()
        // Several collections, since one pass need not clear every weakly reachable object.
        repeat(3) { System.gc() }
        // A null reference means nothing held the fragment after the page was destroyed.
        assertNull(fragment.get())
    }

    @Test
    fun `J22 the app's start schedules the storage cleaning and the upload of offline attempts, and the upload job sends them`() {
        // A device creates the manifest's providers (androidx.startup's starts the process lifecycle) before the app; Robolectric on first use.
        app.contentResolver.acquireContentProviderClient("com.m360.android.androidx-startup")!!.close()
        signIn(seed(""))
        val scheduler = app.getSystemService(JobScheduler::class.java)
        // The sync job is awaited first; the cleaning job is then checked against the same pending
        // list.
        val job = waitFor { scheduler.allPendingJobs.firstOrNull { it.service.className == SyncOfflineAttemptsJobService::class.java.name } }
        assertTrue(scheduler.allPendingJobs.any { it.service.className == CleanStorageJobService::class.java.name })

        // An attempt played offline waits on the device.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // One finished, successful attempt on COURSE for author u1, stored locally for the
                // job to upload.
                realm.copyToRealmOrUpdate(RealmAttempt(id = "offline_1", createdAt = Date(1), author = "u1", course = COURSE,
                    result = ApiModuleResult.SUCCESS.name, finished = true, language = "en"))
            }
        }
        // The service is created directly and its job is started by hand, since the test does not
        // wait for the scheduler to run it.
        val service = Robolectric.buildService(SyncOfflineAttemptsJobService::class.java).create().get()
        // The parameters carry the pending job's id and extras, so the service sees the scheduled
        // job.
        service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))

        waitFor { shadowOf(service).isJobFinished.takeIf { it } }
        // A finished job with no reschedule request means the upload went through on the first
        // run.
        assertFalse(shadowOf(service).isRescheduleNeeded)
        // Exactly one offline upload is expected, and it must name COURSE.
        assertTrue(backend.exchanges().single { it.path == "/api/attempts/offline" }.body.contains(COURSE))
    }

    private companion object {
        const val COURSE = "0a1b2c3d4e5f60718293a4b5"
        const val PROGRAM = "76543210fedcba9876543210"
        /**
         * Routes for the course page and its download. The course allows offline use, and its
         * media route returns a small SVG as the stored content.
         */
        const val COURSE_PAGE = """
            "GET /api/courses/{id}": {"body": {"_id": "$COURSE", "name": "Knots 101", "description": null, "author": null,
                "company": {"_id": "c1"}, "elements": [], "externalContent": null, "mainMedia": null, "scorm": null,
                "lang": "en", "sourceLang": "en", "defaultLang": "en", "translationsLangs": null, "courseDuration": 600,
                "stats": null, "skills": null, "canBeOffline": true}},
            "GET /api/medias/course/{id}": {"type": "image/svg+xml", "body": "<svg xmlns='http://www.w3.org/2000/svg'/>"},
            "GET /api/attempts/course/{id}": {"body": {"contextKey": {"type": "free"}}},
            "POST /api/attempts/options": {"body": {}}"""
        /** A program's session whose module is the course, in learning mode. */
        const val PROGRAM_PAGE = """
            "GET /api/programSessions/{id}": {"body": {"_id": "$PROGRAM", "name": "Sailing school", "author": "u9", "company": "c1",
                "modules": [{"course": "$COURSE", "type": "course", "name": "Knots 101", "mode": "learning"}],
                "startDate": "2026-01-01T00:00:00.000Z", "endDate": "2036-01-01T00:00:00.000Z", "isOpen": true}}"""
    }
}
