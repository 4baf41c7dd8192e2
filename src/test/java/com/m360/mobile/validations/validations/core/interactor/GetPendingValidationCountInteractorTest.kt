/*
 * Checks GetPendingValidationCountInteractor over the real platform API. The count is
 * nbCorrectionsTodo plus nbAssessmentsTodo from the notifs answer, and an absent field counts as
 * zero. An answer that can't be read gives Failure, not a count.
 */
package com.m360.mobile.validations.validations.core.interactor

import com.m360.mobile.platform.data.ApiPlatformRepository
import com.m360.mobile.platform.data.api.PlatformApi
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetPendingValidationCountInteractorTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a new client per call; its host follows the port that the latest Backend.start
     * stored.
     */
    private fun repository() = ApiPlatformRepository(PlatformApi(apiClient(context)))

    @Test
    fun `pending corrections and assessments add up, a missing count being none`() = runBlocking {
        // Worked example: 3 corrections plus 2 assessments gives 5. With only nbAssessmentsTodo 4,
        // the absent corrections add 0, giving 4.
        Backend.start(context, """{"GET /api/platform/notifs": {"body": {"nbCorrectionsTodo": 3, "nbAssessmentsTodo": 2}}}""")
        assertEquals(GetPendingValidationCountInteractor.Response.Success(count = 5), GetPendingValidationCountInteractor(repository()).execute())

        // Starting again replaces the seed, so this answer has no nbCorrectionsTodo.
        Backend.start(context, """{"GET /api/platform/notifs": {"body": {"nbAssessmentsTodo": 4}}}""")
        assertEquals(GetPendingValidationCountInteractor.Response.Success(count = 4), GetPendingValidationCountInteractor(repository()).execute())
    }

    @Test
    fun `counts that can't be read are a failure`() = runBlocking {
        // A 503 must give Failure rather than a count of zero.
        Backend.start(context, """{"GET /api/platform/notifs": {"status": 503}}""")

        assertTrue(GetPendingValidationCountInteractor(repository()).execute() is GetPendingValidationCountInteractor.Response.Failure)
    }
}
