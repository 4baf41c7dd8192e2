/*
 * Loads the certifications of the current account user. It fetches the user, requests that user's
 * certifications by raw id, and folds the resulting Either into a sealed Success or Failure
 * response.
 */
package com.m360.mobile.certificate.core.interactor

import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.certificate.core.repository.CertificateRepository
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.getFirstOrElse
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

public class GetUserCertificatesInteractor(
    private val certificateRepository: CertificateRepository,
    private val accountRepository: AccountRepository
) {

    public sealed class Response {
        public data class Success(val certificates: List<Certification>) : Response()
        public data class Failure(val error: M360Error) : Response()
    }

    /**
     * The certificate request runs only when the account lookup yields a user; a lookup error
     * skips it and ends as Failure.
     */
    public suspend fun execute(): Response =
        accountRepository.getAccountUser().flatMap {
            certificateRepository.getAllCertifications(it.id.raw)
        }.toResponse()

    /**
     * The first side holds the certificates; any Throwable is converted to M360Error and reported
     * before being wrapped in Failure.
     */
    private fun Either<List<Certification>, Throwable>.toResponse() =
        mapFirst(Response::Success)
            .getFirstOrElse { Response.Failure(it.toM360Error().also { error -> error.report() }) }
}
