/*
 * Decides whether the user may see validations from the platform's isPotentialAssessor flag; a
 * failed platform fetch is returned as Failure, converted but not reported.
 */
package com.m360.mobile.validations.validations.core.interactor

import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error

class HasAccessToValidationsInteractor(private val platformRepository: PlatformRepository) {

    suspend fun execute(): Response = when (val platform = platformRepository.getPlatform()) {
        is Either.First -> Response.Success(hasAccess = platform.value.isPotentialAssessor)
        is Either.Second -> Response.Failure(platform.value.toM360Error())
    }

    sealed class Response {
        data class Success(val hasAccess: Boolean) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
