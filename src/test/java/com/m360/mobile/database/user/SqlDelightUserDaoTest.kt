/*
 * Checks that SqlDelightUserDao.getUsers answers a large batch of ids with one entry per requested
 * id. Ids with a stored user map to that user. Ids without one map to a NoSuchElementException
 * failure. The test also checks that inserting a user again under the same id replaces the stored
 * one.
 */
package com.m360.mobile.database.user

import android.app.Application
import com.m360.mobile.database.failure
import com.m360.mobile.database.first
import com.m360.mobile.database.inMemoryDatabase
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SqlDelightUserDaoTest {
    private val dao = SqlDelightUserDao(inMemoryDatabase())

    /**
     * Builds a user whose id and mail vary, with every other optional field null, so copies differ
     * only in the field a test changes.
     */
    private fun user(id: String) = User(
        id = Id(id), name = "Ann", mail = "$id@example.org", job = null, firstName = "Ann", lastName = null,
        phone = null, linkedInLink = null, twitterLink = null, biography = null, organisationName = null,
        modifiedAt = null, syncedAt = Timestamp(1_000),
    )

    @Test
    fun answersEveryRequestedIdAcrossChunks() {
        val users = (1..1_200).map { user("u$it") }
        dao.insert(users)
        // A second insert for "u1" replaces the first, as the lookup below shows with job "Nurse".
        dao.insert(listOf(user("u1").copy(job = "Nurse")))

        val found = dao.getUsers(users.map { it.id } + Id<User>("missing"))
        // 1,200 stored ids plus "missing" give 1,201 entries, so the missing id also gets an entry
        // rather than being dropped.
        assertEquals(1_201, found.size)
        assertEquals(user("u1").copy(job = "Nurse"), found.getValue(Id("u1")).first())
        // The last of the 1,200 users is checked too, so ids at the end of the long request are
        // answered as well.
        assertEquals(user("u1200"), found.getValue(Id("u1200")).first())
        assertTrue(found.getValue(Id("missing")).failure() is NoSuchElementException)
    }
}
