/*
 * Tests NetworkScormAttemptRepository against a backend started in each test with attemptSeed,
 * through a ScormApi built by scormApi as the app's module builds it. The first test reads an
 * attempt, runs ScormAttemptUpdater on a runtime commit to get its score and completion, and
 * writes the commit back. The second shows that attemptMustBeClosed marks the attempt completed,
 * and that a 500 on a write surfaces as UpdateScormAttemptException. scormApi is internal so the
 * presenter test can build the same API.
 */
package com.m360.android.scorm.data.api

import com.m360.android.core.di.OkHttpModule
import com.m360.android.core.network.adapters.M360JsonAdapterFactory
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.scorm.core.entity.ScormVersion
import com.m360.android.scorm.core.exception.UpdateScormAttemptException
import com.m360.android.scorm.core.interactor.update.ScormAttemptUpdater
import com.m360.android.scorm.core.interactor.update.ScormScoreExtractor
import com.m360.mobile.util.Id
import com.m360.mobile.util.network.ApiError
import com.m360.mobile.util.network.UrlConfig
import com.m360.testsupport.Backend
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J12: the SCORM data of an attempt, read from and committed to the backend stand-in through ScormApi. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScormAttemptRoundTripTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * mustBeClosed is the only thing that differs between the two seeds. Writes to attempt a2 are
     * seeded to fail with status 500, so a2 is the refused attempt.
     */
    private fun attemptSeed(mustBeClosed: Boolean) = """{
        "GET /api/scorm/m1/attempt?attemptId=a1": {"body": {"user": {"_id": "u1", "name": "Ann"},
            "media": {"_id": "m1", "company": "co1", "scorm": {"version": "2004 4th Edition", "title": "Safety"}},
            "cam": {"children": [{"id": "s1", "title": "Intro", "href": "index.html"}]},
            "activities": {}, "sharedObjectives": {}, "sharedData": {}, "lastActivityId": null, "completed": null}},
        "GET /api/attempts/a1/scorm/completed": {"body": {"attemptMustBeClosed": $mustBeClosed}},
        "PUT /api/attempts/a2/scorm": {"status": 500, "body": {"error": {"message": "attemptClosed"}}}
    }"""

    @Test
    fun `an attempt's SCORM data is read and what the runtime commits goes back with its score`() = runBlocking {
        val backend = Backend.start(context, attemptSeed(mustBeClosed = false))
        val repository = NetworkScormAttemptRepository(scormApi())

        // Media id m1 and attempt id a1 form the seeded GET path with its attemptId query.
        val attempt = repository.getScormAttempt(Id("m1"), "a1")
        // The commit of the v2004 runtime (assets/v2004/scorm2004.min.js) once its only activity is done.
        val commit = """{"activities":{"s1":{"data":{"cmi.completion_status":"completed","cmi.score.scaled":"0.8"}}},""" +
            """"sharedData":{},"sharedObjectives":{},"lastActivityId":"s1","completed":true}"""
        // The updater turns the scaled score "0.8" into 80 and takes completion from the commit's
        // completed true.
        val updated = ScormAttemptUpdater(ScormScoreExtractor()).update(commit, attempt)!!
        repository.updateScormAttemptData("a1", commit)

        // V2004 comes from the version text "2004 4th Edition".
        assertEquals(ScormVersion.V2004, attempt.scormVersion)
        // cam is kept as raw JSON text, compacted.
        assertEquals("""{"children":[{"id":"s1","title":"Intro","href":"index.html"}]}""", attempt.cam)
        // Not completed, since the data's completed is null and the server does not ask for
        // closing.
        assertFalse(attempt.completed)
        assertEquals(80, updated.score)
        assertTrue(updated.completed)
        // The body written to the attempt's scorm path equals the commit, so it is sent unchanged.
        assertEquals(commit, backend.written("/api/attempts/a1/scorm"))
    }

    @Test
    fun `an attempt the server wants closed reads as completed, and a refused commit fails`() = runBlocking {
        Backend.start(context, attemptSeed(mustBeClosed = true))
        val repository = NetworkScormAttemptRepository(scormApi())

        val attempt = repository.getScormAttempt(Id("m1"), "a1")
        // runCatching keeps the thrown exception so its type can be checked after the read.
        val refused = runCatching { repository.updateScormAttemptData("a2", "{}") }.exceptionOrNull()

        // Completed here even though the SCORM data's completed is null, because the server
        // answered attemptMustBeClosed true.
        assertTrue(attempt.completed)
        assertTrue(refused is UpdateScormAttemptException)
    }
}

/** ScormApi as the app's ApiModule builds it, on the environment the app's settings select. */
internal fun scormApi(): ScormApi {
    // The reporter discards every error, so a refused commit shows only as the thrown exception.
    val reporter = object : ApiErrorReporter {
        override fun report(apiError: ApiError) = Unit
        override fun report(throwable: Throwable) = Unit
    }
    // Moshi tries factories in the order they were added, so the app's adapter factory is
    // consulted before the reflective Kotlin one.
    val moshi = Moshi.Builder().add(M360JsonAdapterFactory()).add(KotlinJsonAdapterFactory()).build()
    val clients = mapOf(OkHttpClientType.BASIC to OkHttpModule().provideBasicClient())
    // The URL config uses the port of Backend.stub, so both tests start the backend before calling
    // this.
    return Api.init(UrlConfig.Container(Backend.stub.port()), reporter, moshi, clients).build(ScormApi::class.java)
}
