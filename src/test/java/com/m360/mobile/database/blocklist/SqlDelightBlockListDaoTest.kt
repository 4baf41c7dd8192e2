/*
 * Checks that SqlDelightBlockListDao keeps a separate set of blocked ids per user. Inserting post1
 * twice for u1 leaves one entry, and clear removes u1's entries while u2's stay.
 */
package com.m360.mobile.database.blocklist

import android.app.Application
import com.m360.mobile.database.first
import com.m360.mobile.database.inMemoryDatabase
import com.m360.mobile.util.Id
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SqlDelightBlockListDaoTest {
    private val dao = SqlDelightBlockListDao(inMemoryDatabase())

    @Test
    fun keepsOneListPerUserAndClearsOnlyThatUser() {
        dao.insert("post1", Id("u1"))
        dao.insert("post1", Id("u1"))
        dao.insert("post2", Id("u1"))
        dao.insert("post1", Id("u2"))

        // Sorted because the order of getBlockedIds isn't asserted. A duplicate post1 would show
        // up as a third element.
        assertEquals(listOf("post1", "post2"), dao.getBlockedIds(Id("u1")).first().sorted())
        dao.clear(Id("u1"))
        assertEquals(emptyList<String>(), dao.getBlockedIds(Id("u1")).first())
        assertEquals(listOf("post1"), dao.getBlockedIds(Id("u2")).first())
    }
}
