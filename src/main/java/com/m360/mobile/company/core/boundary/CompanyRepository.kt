/*
 * Declares the company lookup contract, with a suspend call returning either the company or a
 * failure.
 */
package com.m360.mobile.company.core.boundary

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface CompanyRepository {
    suspend fun getCompany(companyId: Id<Company>, freshness: Duration): Either<Company, Throwable>
}
