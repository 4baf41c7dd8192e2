/*
 * Resolves SendValidationResultInteractor from getValidationCommonModules, adding only the test
 * HTTP client. Injection wiring and the outgoing request are therefore checked together.
 */
package com.m360.mobile.validations.validations.core.interactor

import com.m360.mobile.validations.di.getValidationCommonModules
import com.m360.mobile.validations.validations.core.interactor.SendValidationResultInteractor.Request
import com.m360.mobile.validations.validations.core.interactor.SendValidationResultInteractor.Response
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A manager's validation (J24), through the validations' Koin modules as the app loads them: a
 * result the backend refuses is a failure (ValidationsJobTest covers the accepted one).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SendValidationResultInteractorTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each call makes its own unstarted koinApplication and blocks until the interactor answers.
     * The added single client is the one the modules' APIs receive.
     */
    private fun send(request: Request): Response = runBlocking {
        koinApplication { modules(getValidationCommonModules() + module { single { apiClient(context) } }) }
            .koin.get<SendValidationResultInteractor>().execute(request)
    }

    @Test
    fun `a result the backend refuses is a failure`() {
        // The seed refuses PUT on the assessment route for id "locked" with 403, so any result for
        // that id must fail.
        Backend.start(context, """{"PUT /api/assessments/locked": {"status": 403}}""")

        // A yes/no success result must still come back exactly as Response.Failure.
        assertEquals(Response.Failure, send(Request.AssessmentResult.YesNo("locked", isSuccess = true)))
    }
}
