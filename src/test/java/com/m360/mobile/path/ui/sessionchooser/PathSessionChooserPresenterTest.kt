/*
 * Drives PathSessionChooserPresenter through pathModules, with a scripted Backend and test-only
 * bindings for the API client, an in-memory PathDao, a proxy account and a single-language locale.
 * The presenter loads the path and the user's session catalog and shows them as a Content list. A
 * session is then selected, which sends a self-enroll PUT. In both scenarios the list ends up
 * shown again: after a 403, and after an accepted enrolment whose session is not yet among the
 * user's sessions.
 */
package com.m360.mobile.path.ui.sessionchooser

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.database.inMemoryDatabase
import com.m360.mobile.database.path.SqlDelightPathDao
import com.m360.mobile.path.data.database.PathDao
import com.m360.mobile.path.di.pathModules
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.ui.Strings
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import java.lang.reflect.Proxy
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Choosing a path session (J20), through the path's Koin modules as the app loads them: a refused
 * enrolment gives the list back (PathJobTest takes the enrolment that goes through).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PathSessionChooserPresenterTest {

    private val context = RuntimeEnvironment.getApplication().also { Strings.context = it }

    /**
     * Dynamic proxy: any getAccountUser* call returns user "u1" in company "co1", and any other
     * method throws with its name so an unexpected use fails the test.
     */
    private val account = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, method, _ ->
        if (method.name.startsWith("getAccountUser")) {
            Success(AccountUser(Id("u1"), "ann@co1", "Ann", Id("co1"), emptyList(), emptyList(), "", AccountUser.HashVersion.BCRYPT_HASH, false, false, Timestamp.now()))
        } else {
            error(method.name)
        }
    } as AccountRepository

    /**
     * The path modules are loaded with the extra module that binds the collaborators they need.
     */
    private val koin = koinApplication {
        modules(
            pathModules + module {
                single { apiClient(context) }
                // Each PathDao instance gets its own fresh in-memory database.
                single<PathDao> { SqlDelightPathDao(inMemoryDatabase()) }
                single { account }
                single<LocaleRepository> {
                    object : LocaleRepository {
                        override val languages = listOf("en")
                        override fun selectLanguage(language: String) = Unit
                    }
                }
            },
        )
    }.koin

    @Test
    fun `a refused enrolment gives the list back`() = runBlocking {
        // Two catalog sessions are listed, and the enrolment in "s2" is answered with 403.
        val backend = Backend.start(
            context,
            """{
              "GET /api/paths/p1": {"body": {"_id": "p1", "company": "co1", "author": "u2", "name": "Onboarding", "steps": [],
                                              "sourceLang": "en", "defaultLang": "en"}},
              "GET /api/paths/p1/sessions/catalog/mine": {"body": [
                {"_id": "s1", "groupId": "g1", "pathId": "p1", "name": "March", "runningStatus": "running", "startDate": "2026-03-01T08:00:00.000Z"},
                {"_id": "s2", "groupId": "g2", "pathId": "p1", "name": "April", "runningStatus": "running", "startDate": "2026-04-01T08:00:00.000Z"}]},
              "PUT /api/paths/sessions/s2/self-enroll": {"status": 403}
            }""",
        )

        coroutineScope {
            // The presenter gets the test's scope, so coroutineScope returns only once the
            // presenter's launched work has finished.
            val chooser = koin.get<PathSessionChooserPresenter> { parametersOf(this) }
            chooser.start("p1")
            // Waits past any loading state until the first Content list.
            val list = chooser.uiModel.first { it is PathSessionChooserUiModel.Content }
            assertEquals(listOf("March", "April"), (list as PathSessionChooserUiModel.Content).items.map { it.title })

            chooser.onSelectSession("s2")
            // After the refusal the presenter emits a list equal to the first one.
            assertEquals(list, chooser.uiModel.first { it is PathSessionChooserUiModel.Content })
        }

        // Exactly one PUT is made, the self-enroll for "s2", so the refusal is not retried.
        assertEquals(listOf("/api/paths/sessions/s2/self-enroll"), backend.exchanges().filter { it.method() == "PUT" }.map { it.path() })
    }

    @Test
    fun `an enrolment whose session the server doesn't list yet gives the list back`() = runBlocking {
        // Enrolment succeeds and tracking reports session "s2", but sessions/mine returns an empty
        // list.
        Backend.start(
            context,
            """{
              "GET /api/paths/p1": {"body": {"_id": "p1", "company": "co1", "author": "u2", "name": "Onboarding", "steps": [],
                                              "sourceLang": "en", "defaultLang": "en"}},
              "GET /api/paths/p1/sessions/catalog/mine": {"body": [
                {"_id": "s2", "groupId": "g2", "pathId": "p1", "name": "April", "runningStatus": "running", "startDate": "2026-04-01T08:00:00.000Z"}]},
              "PUT /api/paths/sessions/s2/self-enroll": {"body": {}},
              "GET /api/paths/p1/tracking/u1": {"body": {"pathId": "p1", "learnerId": "u1", "sessionId": "s2", "status": {"type": "onTime"},
                                                         "enrolled": true, "selfEnrolled": true, "progress": 0, "steps": []}},
              "GET /api/paths/p1/stepsAccessibility": {"body": []},
              "GET /api/paths/p1/sessions/mine": {"body": []}
            }""",
        )

        coroutineScope {
            val chooser = koin.get<PathSessionChooserPresenter> { parametersOf(this) }
            chooser.start("p1")
            val list = chooser.uiModel.first { it is PathSessionChooserUiModel.Content }

            chooser.onSelectSession("s2")
            // With "s2" absent from the user's sessions, the presenter emits the same list again
            // instead of moving on.
            assertEquals(list, chooser.uiModel.first { it is PathSessionChooserUiModel.Content })
        }
    }
}
