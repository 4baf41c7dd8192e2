/*
 * Counts pending validations as corrections to do plus assessments to do from the platform
 * notifications, so 3 and 2 give 5; a failed fetch becomes Failure and is not reported here.
 */
package com.m360.mobile.validations.validations.core.interactor

import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error

class GetPendingValidationCountInteractor(private val platformRepository: PlatformRepository) {

    suspend fun execute(): Response = when (val notifs = platformRepository.getPlatformNotifs()) {
        is Either.First -> Response.Success(count = notifs.value.nbCorrectionsTodo + notifs.value.nbAssessmentsTodo)
        is Either.Second -> Response.Failure(notifs.value.toM360Error())
    }

    sealed class Response {
        data class Success(val count: Int) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
