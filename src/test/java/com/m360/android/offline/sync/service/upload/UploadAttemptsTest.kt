/*
 * Stores three attempts in an empty Realm before each test. Each test then runs UploadAttempts,
 * built on the real offline API, against the test backend. Analytics events are collected in a
 * list through a proxy. Media is a proxy that fails on any call, because none of the stored
 * attempts carries an attachment. The first test checks which attempts the request carried and
 * which were marked uploaded. The second test makes the server fail and checks that nothing is
 * marked.
 */
package com.m360.android.offline.sync.service.upload

import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.offline.OfflineAnalytics
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.offline.data.api.OfflineApi
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import com.m360.testsupport.deleteRealmOnceClosed
import io.realm.Realm
import io.realm.kotlin.where
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J22: attempts played offline are sent to the backend stand-in by the sync job's UploadAttempts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UploadAttemptsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Names of the analytics events logged, in order; JUnit makes a new instance, and so a new
     * list, for each test.
     */
    private val events = mutableListOf<String>()

    @Before
    fun storeAttempts() {
        Realm.init(context)
        Realm.setDefaultConfiguration(deleteRealmOnceClosed())
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // A finished, successful attempt with SCORM data: score 80 and a completion
                // status, both of which the first test looks for in the request body.
                realm.copyToRealmOrUpdate(attempt("offline_scorm", ApiModuleResult.SUCCESS).apply {
                    scormAttempt = RealmScormAttempt(mediaId = "m1", activities = """{"s1":{"data":{"cmi.completion_status":"completed"}}}""", score = 80, completed = true)
                })
                // A failed attempt, which the first test expects to stay unmarked.
                realm.copyToRealmOrUpdate(attempt("offline_failed", ApiModuleResult.FAILED))
                // Same fields as a plain successful attempt; the first test expects it to stay
                // unmarked.
                realm.copyToRealmOrUpdate(attempt("online", ApiModuleResult.SUCCESS))
            }
        }
    }

    /**
     * Every attempt shares author, course, language and the finished flag, with createdAt at one
     * millisecond after the epoch.
     */
    private fun attempt(id: String, result: ApiModuleResult) = RealmAttempt(
        id = id, createdAt = Date(1), author = "u1", course = "c1", result = result.name, finished = true, language = "en",
    )

    private fun uploadAttempts(): UploadAttempts {
        // Records the first argument of each logEvent call as a string and ignores any other call.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsManager::class.java)) { _, method, args ->
            if (method.name == "logEvent") events += args[0].toString()
        } as AnalyticsManager
        val media = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MediaRepository::class.java)) { _, method, _ ->
            error("no attachment to upload: ${method.name}")
        } as MediaRepository
        return UploadAttempts(OfflineApi(apiClient(context)), media, OfflineAnalytics(analytics))
    }

    /**
     * Reads the uploaded flag of one stored attempt; the !! fails if no attempt has that id.
     */
    private fun isUploaded(id: String) = Realm.getDefaultInstance().use { realm ->
        realm.where<RealmAttempt>().equalTo(RealmAttempt.ID, id).findFirst()!!.uploaded
    }

    @Test
    fun `only finished offline attempts that did not fail are sent, with their SCORM data, then marked uploaded`() = runBlocking {
        val backend = Backend.start(context)

        // upload suspends, and runBlocking runs it to its end before the checks.
        val result = uploadAttempts().upload()

        // The result's first case is taken as the success here, and its second case, in the next
        // test, as the refused request.
        assertTrue(result.isFirst())
        // single requires every sent attempt to go in one request.
        val sent = backend.exchanges().single()
        assertEquals("POST /api/attempts/offline", "${sent.method()} ${sent.path()}")
        assertTrue(sent.body().contains("\"scorm\":true") && sent.body().contains("\"score\":80") && sent.body().contains("cmi.completion_status"))
        assertTrue(isUploaded("offline_scorm"))
        assertFalse(isUploaded("offline_failed") || isUploaded("online"))
        assertEquals(listOf("Learn - Offline Session Upload"), events)
    }

    @Test
    fun `an attempt the server refuses stays to be sent on the next run`() = runBlocking {
        // Only the upload route is overridden, answering 500 with an error message.
        Backend.start(context, """{"POST /api/attempts/offline": {"status": 500, "body": {"error": {"message": "down"}}}}""")

        val result = uploadAttempts().upload()

        assertTrue(result.isSecond())
        // The attempt that the first test saw sent stays unmarked after the failure.
        assertFalse(isUploaded("offline_scorm"))
    }
}
