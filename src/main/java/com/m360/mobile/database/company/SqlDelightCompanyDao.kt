/*
 * Serves companies from the local database as a CompanyDao. It returns a cached row only while its
 * sync time is still fresh enough, and store writes companies back as DbCompany rows.
 */
package com.m360.mobile.database.company

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.company.data.CompanyDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.extensions.isFreshEnough
import java.util.NoSuchElementException
import kotlin.time.Duration

class SqlDelightCompanyDao(
    database: M360Database
) : CompanyDao {

    private val queries = database.companyQueries
    /**
     * Every failure comes back as Failure instead of being thrown, so callers must check the
     * Either. This covers a missing row, a stale row (as NoSuchElementException) and a database
     * error.
     */
    override fun getCompany(id: Id<Company>, freshness: Duration): Either<Company, Throwable> {
        return try {
            val cachedCompany = queries.getCompany(id.raw)
                .executeAsOne()
                .takeIf { it.syncedAt.isFreshEnough(freshness) }
                ?.toModel()
            if (cachedCompany == null) throw NoSuchElementException()
            else Success(cachedCompany)
        } catch (throwable: Throwable) {
            Failure(throwable)
        }
    }

    override fun store(company: Company) {
        queries.store(company.toDb())
    }
}
