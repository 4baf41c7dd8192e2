/*
 * Synchronous local company storage, queried with a freshness window before
 * CachedCompanyRepository falls back to the network.
 */
package com.m360.mobile.company.data

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface CompanyDao {

    fun getCompany(id: Id<Company>, freshness: Duration): Either<Company, Throwable>

    fun store(company: Company)

}
