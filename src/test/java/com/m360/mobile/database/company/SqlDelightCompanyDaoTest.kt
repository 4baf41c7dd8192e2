/*
 * Checks that SqlDelightCompanyDao.store overwrites by id. getCompany is expected to fail both for
 * an unknown id and for a row whose syncedAt is older than the freshness asked for.
 */
package com.m360.mobile.database.company

import android.app.Application
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.database.failure
import com.m360.mobile.database.first
import com.m360.mobile.database.inMemoryDatabase
import com.m360.mobile.database.isFailure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SqlDelightCompanyDaoTest {
    private val dao = SqlDelightCompanyDao(inMemoryDatabase())
    private val company = Company(Id("c1"), "Acme", forceSso = true, salesType = null, hasCatalog = false, syncedAt = Timestamp.now())

    @Test
    fun storesReplacesAndFindsOnlyFreshCompanies() {
        dao.store(company)
        // Same id c1, so this store replaces the row. The read returns the new name.
        dao.store(company.copy(name = "Acme 2"))

        assertEquals(company.copy(name = "Acme 2"), dao.getCompany(Id("c1"), Duration.INFINITE).first())
        // A two-hour-old syncedAt against 1.hours gives NoSuchElementException. Reads with
        // Duration.INFINITE never miss on age.
        dao.store(company.copy(syncedAt = Timestamp.now() - 2.hours))
        assertTrue(dao.getCompany(Id("c1"), 1.hours).failure() is NoSuchElementException)
        assertTrue(dao.getCompany(Id("unknown"), Duration.INFINITE).isFailure())
    }
}
