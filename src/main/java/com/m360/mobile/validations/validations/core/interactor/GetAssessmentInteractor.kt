/*
 * Loads one assessment and then the user who authored it, in that order because the author id
 * comes from the assessment. Either failure throws through getOrThrow, is reported, and is
 * returned as Failure carrying the error; Success bundles both values for the detail screen
 * mapper.
 */
package com.m360.mobile.validations.validations.core.interactor

import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.validations.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.validations.core.entity.AssessmentEntity

class GetAssessmentInteractor(
    private val validationsRepository: ValidationsRepository,
    private val userRepository: UserRepository,
) {
    suspend fun execute(request: Request): Response = try {
        val assessment = validationsRepository.getAssessment(request.assessmentId).getOrThrow()
        // Runs only after the assessment has loaded; the string author id is turned into a typed
        // user id.
        val user = userRepository.getUser(assessment.authorId.toId()).getOrThrow()
        Response.Success(assessment = assessment, user = user)
    } catch (error: Throwable) {
        error.toM360Error().also(M360Error::report).let(Response::Failure)
    }

    data class Request(val assessmentId: String)

    sealed class Response {
        data class Success(val assessment: AssessmentEntity, val user: User) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
