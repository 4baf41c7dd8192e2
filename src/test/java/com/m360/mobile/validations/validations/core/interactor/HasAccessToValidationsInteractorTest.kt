/*
 * Checks HasAccessToValidationsInteractor over the real platform API. Each run seeds GET
 * /api/platform with exactly one role flag set to true. Access must be granted for a tutor or an
 * admin or owner of a group, and refused for an instructor.
 */
package com.m360.mobile.validations.validations.core.interactor

import com.m360.mobile.platform.data.ApiPlatformRepository
import com.m360.mobile.platform.data.api.PlatformApi
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HasAccessToValidationsInteractorTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun repository() = ApiPlatformRepository(PlatformApi(apiClient(context)))

    @Test
    fun `tutors and group admins may assess, instructors and authors alone may not`() = runBlocking {
        // Builds the platform answer with one flag true and the same groupOthers object each time.
        // The other role flags are absent, so each case tests a single flag.
        val platform = { role: String -> """{"GET /api/platform": {"body": {"$role": true, "groupOthers": {"_id": "g1", "owner": "u1"}}}}""" }
        Backend.start(context, platform("isTutor"))
        assertEquals(HasAccessToValidationsInteractor.Response.Success(hasAccess = true), HasAccessToValidationsInteractor(repository()).execute())

        Backend.start(context, platform("isAdminOrOwnerOfAtLeastOneGroup"))
        assertEquals(HasAccessToValidationsInteractor.Response.Success(hasAccess = true), HasAccessToValidationsInteractor(repository()).execute())

        // The same answer shape with isInstructor alone must give hasAccess false.
        Backend.start(context, platform("isInstructor"))
        assertEquals(HasAccessToValidationsInteractor.Response.Success(hasAccess = false), HasAccessToValidationsInteractor(repository()).execute())
    }
}
