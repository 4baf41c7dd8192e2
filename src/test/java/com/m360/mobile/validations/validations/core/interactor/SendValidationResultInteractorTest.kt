package com.m360.mobile.validations.validations.core.interactor

import com.m360.mobile.validations.di.getValidationCommonModules
import com.m360.mobile.validations.validations.core.interactor.SendValidationResultInteractor.Request
import com.m360.mobile.validations.validations.core.interactor.SendValidationResultInteractor.Response
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A manager's validation (J24), through the validations' Koin modules as the app loads them: a
 * corrected answer and a scored assessment are kept by the backend, and a refused one is a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SendValidationResultInteractorTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun send(request: Request): Response = runBlocking {
        koinApplication { modules(getValidationCommonModules() + module { single { apiClient(context) } }) }
            .koin.get<SendValidationResultInteractor>().execute(request)
    }

    @Test
    fun `a correction and an assessment score are stored at the backend, a refused result is a failure`() {
        val backend = Backend.start(context, """{"PUT /api/assessments/locked": {"status": 403}}""")

        assertEquals(Response.Success, send(Request.CorrectionResult("c1", "submission1", isSuccess = false)))
        assertEquals("""{"submission":"submission1","success":false}""", backend.written("/api/corrections/c1"))

        assertEquals(Response.Success, send(Request.AssessmentResult.Score("a1", 15)))
        assertTrue(backend.written("/api/assessments/a1").contains(""""score":15"""))

        assertEquals(Response.Failure, send(Request.AssessmentResult.YesNo("locked", isSuccess = true)))
    }
}
