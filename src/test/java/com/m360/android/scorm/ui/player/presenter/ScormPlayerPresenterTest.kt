/*
 * A Robolectric test that drives ScormPlayerPresenter, wired with its real interactors and
 * repositories, against an HTTP backend whose routes each test declares as JSON keyed by "METHOD
 * path". The view fake records each callback as one string in shown, so the tests assert on the
 * order of what the presenter showed. Device storage, course elements, account and config are
 * in-memory fakes or reflective proxies. Presenter calls launch coroutines under the shared job,
 * and settle() joins them, so each test calls a presenter method, settles, and only then asserts.
 */
package com.m360.android.scorm.ui.player.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor
import com.m360.android.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.player.courseplayer.data.CoursePlayerRepositoryImpl
import com.m360.android.player.courseplayer.data.online.OnlineHeartbeater
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptCloser
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptStarter
import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.interactor.launch.LaunchScormInteractor
import com.m360.android.scorm.core.interactor.resource.GetScormResourceInteractor
import com.m360.android.scorm.core.interactor.update.ScormAttemptUpdater
import com.m360.android.scorm.core.interactor.update.ScormScoreExtractor
import com.m360.android.scorm.core.interactor.update.UpdateScormDataInteractor
import com.m360.android.scorm.core.interactor.update.UpdateScormLastActivityInteractor
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository
import com.m360.android.scorm.data.api.scormApi
import com.m360.android.scorm.data.resource.OnlineScormRepository
import com.m360.android.scorm.ui.player.ScormPlayerContract
import com.m360.android.scorm.ui.player.model.NavigationViewVisibilitiesUiModel
import com.m360.android.scorm.ui.player.model.ScormError
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.data.CachedAttemptRepository
import com.m360.mobile.attempt.data.api.AttemptApi
import com.m360.mobile.attempt.data.api.HeartbeatApi
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import java.lang.reflect.Proxy
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J12: a SCORM content played through ScormPlayerPresenter and its interactors, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScormPlayerPresenterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val shown = mutableListOf<String>()
    /**
     * A SupervisorJob, so one failing coroutine does not cancel the others; settle() joins its
     * children.
     */
    private val job = SupervisorJob()

    private val view = object : ScormPlayerContract.View {
        override fun showScorm(attemptId: String, scormAttempt: ScormAttempt, iFrameBaseUrl: String) {
            shown += "scorm $attemptId ${scormAttempt.cam} $iFrameBaseUrl"
        }
        // Visibility changes are not recorded, so they never appear in the expected lists.
        override fun setNavigationViewVisibilities(viewVisibilities: NavigationViewVisibilitiesUiModel) = Unit
        override fun loadResource(resourcePath: String) { shown += "resource $resourcePath" }
        // showError and finishWithError both record with the "error " prefix; the second test
        // matches the ScormError's string form.
        override fun showError(error: ScormError) { shown += "error $error" }
        override fun showCloseConfirmPopup() { shown += "confirm" }
        override fun finish(isScormFinishedInPlayer: Boolean) { shown += "finish $isScormFinishedInPlayer" }
        // error is a string resource id, resolved through the application context.
        override fun finishWithError(error: Int) { shown += "error ${context.getString(error)}" }
        override fun finishAlreadyCompleted() { shown += "completed" }
    }

    /** The attempts the app keeps on the device: none before the start. */
    private val attempts = object : AttemptDao, AttemptOptionsDao {
        // Every read of a stored attempt fails with NoSuchElementException, so nothing is ever
        // found on the device; writes succeed but keep nothing.
        override suspend fun getAttempt(attemptId: Id<Attempt>, freshness: Duration): Either<Attempt, Throwable> = Failure(NoSuchElementException())
        override suspend fun getAttempts(userId: Id<User>, programId: String): Either<List<Attempt>, Throwable> = Success(emptyList())
        override suspend fun getAttempts(userId: Id<User>, courseId: Id<Course>): Either<List<Attempt>, Throwable> = Success(emptyList())
        override suspend fun storeAttempt(attempt: Attempt): Either<Unit, Throwable> = Success(Unit)
        override suspend fun updateAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable> = Success(Unit)
        override suspend fun closeAttempt(attemptId: Id<Attempt>, closing: AttemptClosing): Either<Unit, Throwable> = Success(Unit)
        // Options lookups fail the same way for every context.
        override suspend fun getAttemptOptions(attemptContext: AttemptContext, freshness: Duration): Either<AttemptOptions, Throwable> =
            Failure(NoSuchElementException())
        override suspend fun storeAttemptOptions(attemptOptions: AttemptOptions, attemptContext: AttemptContext): Either<Unit, Throwable> =
            Success(Unit)
    }

    /** The course's only element: the SCORM media m1 (media are read through the media repository). */
    private val elements = object : CourseElementRepository {
        // Whatever id is asked for, the answer is a SCORM media element with that id and media id
        // m1; m1 is why the routes and the expected resource path contain m1.
        override suspend fun getCourseElement(elementType: CourseElement.Type, elementId: Id<CourseElement>, freshness: Duration): Either<CourseElement, Throwable> =
            Success(CourseElement.Media(elementId, Id("m1"), "Safety", MediaType.Scorm, Timestamp(0)))
        override suspend fun getCachedCourseElement(elementId: Id<CourseElement>): Either<CourseElement, Throwable> = Failure(NoSuchElementException())
    }

    /**
     * Only methods whose name starts with getAccountUser answer; any other call, including
     * toString, equals or hashCode, throws with the method name. The user's company co1 shows up
     * in the expected resource path.
     */
    private val account = proxy<AccountRepository> { name ->
        if (name.startsWith("getAccountUser")) Success(AccountUser(Id("u1"), "ann@co1", "Ann", Id("co1"), emptyList(), emptyList(), "", AccountUser.HashVersion.BCRYPT_HASH, false, false, Timestamp(0)))
        else error(name)
    }

    /**
     * Every config parameter yields its default value.
     */
    private val config = object : ConfigRepository {
        @Suppress("UNCHECKED_CAST")
        override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>): Value = configParameter.defaultValue
    }

    /**
     * Builds a JDK dynamic proxy, so T must be an interface. Each call is answered from the method
     * name alone, ignoring the arguments. reified supplies T::class.java, and crossinline is
     * needed because answer runs inside the InvocationHandler lambda.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /** The presenter with the interactors the SCORM player's Dagger module gives it, online. */
    private fun presenter(): ScormPlayerPresenter {
        // One client serves both the attempt API and the heartbeat API.
        val client = apiClient(context)
        // The same fake is passed twice, as the AttemptDao and as the AttemptOptionsDao.
        val attemptRepository = CachedAttemptRepository(AttemptApi(client), attempts, attempts)
        // This single instance goes to the heartbeater and to the stop, heartbeat, launch and
        // update-data interactors.
        val player = CoursePlayerRepositoryImpl()
        // The same closer is shared by the stop, launch and update-data interactors.
        val closer = OnlinePlayerAttemptCloser(attemptRepository)
        val heartbeater = OnlineHeartbeater(HeartbeatApi(client), player)
        // Shared by launch, data update and last-activity update; the first test expects both of
        // the latter to write to /api/attempts/a1/scorm.
        val scormAttempts = NetworkScormAttemptRepository(scormApi())
        // This base URL is the last field of the expected showScorm line.
        val scorm = OnlineScormRepository("https://app.stand-in/")
        // Correction and program lookups throw on any call, so a start that needed them would
        // fail.
        val starter = OnlinePlayerAttemptStarter(attemptRepository, elements, proxy<CorrectionRepository> { error(it) }, proxy<ProgramRepository> { error(it) })
        val owner = object : LifecycleOwner {
            // createUnsafe skips the registry's main-thread checks; the test never moves the
            // lifecycle's state.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        // The timer and the presenter both use this scope, so settle() waits for work from either.
        val scope = CoroutineScope(job + Dispatchers.Default)
        return ScormPlayerPresenter(
            view, StopCoursePlayerInteractor(closer, player),
            HeartbeatTimer(scope, owner.lifecycle, HeartbeatInteractor(player, heartbeater, RandomErrorPicker(config))),
            LaunchScormInteractor(scorm, scormAttempts, proxy<ScormAttemptTemplateRepository> { error(it) }, account, starter, closer, player, heartbeater),
            UpdateScormDataInteractor(scormAttempts, ScormAttemptUpdater(ScormScoreExtractor()), closer, player, heartbeater),
            UpdateScormLastActivityInteractor(scormAttempts), GetScormResourceInteractor(scorm), null, scope,
        )
    }

    /**
     * Blocks the test thread until each child of job has completed; joining a child also waits for
     * the coroutines it launched.
     */
    private fun settle() = runBlocking { job.children.forEach { it.join() } }

    @Test
    fun `the attempt starts, the SCORM is shown and served, and the completing commit reaches the server and closes the attempt`() {
        // The shared attempt routes, plus a close route that answers success.
        val backend = Backend.start(context, """{$ATTEMPT_A1, "PUT /api/attempts/close/a1": {"body": {"result": "success"}}}""")
        val presenter = presenter()

        // A free context on course c1, the course named in the attempt a1 that the backend
        // returns.
        presenter.start(AttemptContext.Free(Id("c1")))
        settle()
        // Activity s1 asks for index.html; the expected resource path joins company co1, media m1
        // and that href.
        presenter.onScormRequest("index.html", "s1")
        settle()
        // The commit of the v2004 runtime once its only activity is done.
        val commit = """{"activities":{"s1":{"data":{"cmi.completion_status":"completed","cmi.score.scaled":"0.8"}}},""" +
            """"sharedData":{},"sharedObjectives":{},"lastActivityId":"s1","completed":true}"""
        // Marks s1 completed with a scaled score of 0.8 and sets completed to true for the whole
        // package.
        presenter.onScormCommit(commit)
        settle()
        // The expected "finish true" entry comes from this call.
        presenter.onScormFinish()
        settle()

        // Exactly three entries, so no error and no close confirmation may have been shown.
        assertEquals(
            listOf(
                """scorm a1 {"children":[{"id":"s1","title":"Intro","href":"index.html"}]} https://app.stand-in/""",
                "resource api/scorm/package/co1/m1/index.html",
                "finish true",
            ),
            shown,
        )
        // containsAll ignores order and extra calls, such as the PUT heartbeat; the list is the
        // failure message.
        val sent = backend.exchanges().map { "${it.method()} ${it.path()}" }
        assertTrue(sent.toString(), sent.containsAll(listOf("POST /api/attempts/start", "POST /api/attempts/a1/heartbeat", "PUT /api/attempts/close/a1")))
        // Bodies of the SCORM writes, in the order they were sent.
        val scormWrites = backend.exchanges().filter { it.path() == "/api/attempts/a1/scorm" }.map { it.body() }
        // The last-activity update comes first, carrying only lastActivityId. The commit must then
        // reach the server exactly as the runtime passed it.
        assertEquals(listOf("""{"lastActivityId":"s1"}""", commit), scormWrites)
    }

    @Test
    fun `a commit that the server fails to save shows the save-failed error`() {
        // The SCORM write answers 500, and no close route is declared.
        Backend.start(context, """{$ATTEMPT_A1, "PUT /api/attempts/a1/scorm": {"status": 500}}""")
        val presenter = presenter()

        presenter.start(AttemptContext.Free(Id("c1")))
        settle()
        // An incomplete commit: only cmi.location, with completed false.
        presenter.onScormCommit("""{"activities":{"s1":{"data":{"cmi.location":"2"}}},"lastActivityId":"s1","completed":false}""")
        settle()

        // Only the last entry is checked, because the showScorm entry comes before it.
        assertEquals("error SAVE_FAILED", shown.last())
    }

    /**
     * ATTEMPT_A1 holds JSON object members without their braces, spliced into each test's route
     * map. It covers the start of a1, the attempt with one media element, both heartbeat calls,
     * the SCORM attempt for m1 with its one-activity cam, and a completion check answering
     * attemptMustBeClosed false.
     */
    private companion object {
        /** The start of attempt a1 of the SCORM media m1, online. */
        const val ATTEMPT_A1 = """"POST /api/attempts/start": {"body": {"_id": "a1"}},
            "GET /api/attempts/a1": {"body": {"_id": "a1", "modifiedAt": "2024-03-01T10:00:00.000Z", "author": "u1",
              "course": "c1", "contextKey": {"type": "free"}, "subsetElements": [{"_id": "e1", "collection": "medias"}]}},
            "POST /api/attempts/a1/heartbeat": {"body": {"hash": "h1", "globalTime": 0}},
            "PUT /api/attempts/a1/heartbeat": {"body": {"hash": "h2", "globalTime": 30}},
            "GET /api/scorm/m1/attempt?attemptId=a1": {"body": {"user": {"_id": "u1", "name": "Ann"},
              "media": {"_id": "m1", "company": "co1", "scorm": {"version": "2004 4th Edition", "title": "Safety"}},
              "cam": {"children": [{"id": "s1", "title": "Intro", "href": "index.html"}]},
              "activities": {}, "sharedObjectives": {}, "sharedData": {}, "lastActivityId": null, "completed": null}},
            "GET /api/attempts/a1/scorm/completed": {"body": {"attemptMustBeClosed": false}}"""
    }
}
