/*
 * Exercises SqlDelightCertificateDao for outlines, stored under a path id, and for certifications,
 * found by their numeric uid. The database is kept as a field so the test can insert a DbPath row
 * directly through pathQueries; storing an outline requires that row.
 */
package com.m360.mobile.database.certificate

import android.app.Application
import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.database.failure
import com.m360.mobile.database.first
import com.m360.mobile.database.inMemoryDatabase
import com.m360.mobile.database.isFailure
import com.m360.mobile.database.path.DbPath
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SqlDelightCertificateDaoTest {
    private val database = inMemoryDatabase()
    private val dao = SqlDelightCertificateDao(database)

    @Test
    fun storesAnOutlineUnderAStoredPathOnly() = runTest {
        val outline = CertificateOutline(Id("o1"), "Outline", "About", image = null, syncedAt = Timestamp.now())
        // While no path p1 exists, storing the outline is expected to fail.
        assertTrue(dao.storeCertificateOutline("p1", outline).isFailure())

        // The row's id "p1" matches the id passed to storeCertificateOutline, and it also carries
        // "o1", the outline's id.
        database.pathQueries.insert(DbPath("p1", "company", "author", null, null, null, "o1", "en", "en", 0))
        // With the path present, the same store succeeds and the outline reads back unchanged.
        dao.storeCertificateOutline("p1", outline)
        assertEquals(outline, dao.getCertificateOutline("p1", Duration.INFINITE).first())
    }

    @Test
    fun findsCertificationsByUidWhileFresh() = runTest {
        val certification = Certification(Id("5f5e1000aaaaaaaaaaaaaaaa"), "Cert", "About", uid = 42, downloadUrl = "https://x/c.pdf", syncedAt = Timestamp.now())
        dao.storeCertification(certification)

        assertEquals(certification, dao.getCertification(42, Duration.INFINITE).first())
        // An unknown uid, 43, is a failure, not an empty result.
        assertTrue(dao.getCertification(43, Duration.INFINITE).isFailure())
        // Storing again with syncedAt two hours back replaces the row. A one-hour freshness then
        // turns uid 42 into a NoSuchElementException miss.
        dao.storeCertification(certification.copy(syncedAt = Timestamp.now() - 2.hours))
        assertTrue(dao.getCertification(42, 1.hours).failure() is NoSuchElementException)
    }
}
