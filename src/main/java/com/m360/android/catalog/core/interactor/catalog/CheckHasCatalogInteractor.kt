/*
 * Two lookups in a row: the account user, then the company with that user's companyId; the second
 * only runs when the first succeeds.
 */
package com.m360.android.catalog.core.interactor.catalog

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.company.core.boundary.CompanyRepository
import com.m360.mobile.util.Either
import kotlin.time.Duration.Companion.days

/**
 * Whether the signed-in user's company offers a catalog, which decides if the catalog tab shows.
 */
class CheckHasCatalogInteractor(
    private val accountRepository: AccountRepository,
    private val companyRepository: CompanyRepository,
) {
    sealed class Response {
        data class Success(val hasCatalog: Boolean) : Response()
        object Failure : Response()
    }

    /**
     * Either.First carries the loaded value and Either.Second a failure; a failure at either step
     * gives the same Failure, which carries no cause.
     */
    suspend fun check(): Response {
        val user = when (val result = accountRepository.getAccountUser()) {
            is Either.First -> result.value
            is Either.Second -> return Response.Failure
        }
        return when (val result = companyRepository.getCompany(user.companyId, 1.days)) {
            is Either.First -> Response.Success(result.value.hasCatalog)
            is Either.Second -> Response.Failure
        }
    }
}
