/*
 * Reads a company from the local DAO first and falls back to the network API, mapping and storing
 * API results.
 */
package com.m360.mobile.company.data

import com.m360.mobile.company.core.boundary.CompanyRepository
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.company.data.api.ApiCompany
import com.m360.mobile.company.data.api.CompanyApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import kotlin.time.Duration

class CachedCompanyRepository internal constructor(
    private val companyApi: CompanyApi,
    private val companyDao: CompanyDao,
) : CompanyRepository {

    // Serves the cached company when fresh enough, otherwise fetches it and caches the result.
    override suspend fun getCompany(companyId: Id<Company>, freshness: Duration): Either<Company, Throwable> =
        when (val cached = companyDao.getCompany(companyId, freshness)) {
            is Either.First -> Success(cached.value)
            is Either.Second ->
                companyApi.getCompany(companyId).map(ApiCompany::toModel).onFirst(companyDao::store)
        }

}

/**
 * A missing sso block means SSO is not forced, and syncedAt records the mapping time rather than a
 * server value.
 */
private fun ApiCompany.toModel() = Company(_id.toId(), name, sso?.forceSSO ?: false, salesType, catalog, Timestamp.now())
