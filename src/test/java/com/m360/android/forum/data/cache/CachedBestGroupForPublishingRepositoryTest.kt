/*
 * Checks the caching repository that sits in front of a best group source. The test's Source
 * counts its calls and returns whatever answer it currently holds. A failure passes through and is
 * asked for again on the next call. The first success is then served from RAM even after the
 * source changes, until cleanCache sends the next call to the source again.
 */
package com.m360.android.forum.data.cache

import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CachedBestGroupForPublishingRepositoryTest {

    private class Source(var answer: Either<String, Throwable>) : BestGroupForPublishingRepository {
        var calls = 0
        /**
         * also counts the call after the answer is picked, so every call is counted whatever it
         * returns.
         */
        override fun getBestGroupIdForPublishing(): Either<String, Throwable> = answer.also { calls++ }
        override fun cleanCache() = Unit
    }

    @Test
    fun `the backend's best group is kept until the cache is cleaned, a failure is not kept`() {
        val source = Source(Failure(IllegalStateException("offline")))
        val repository = CachedBestGroupForPublishingRepository(RamBestGroupForPublishingRepository(), source)

        assertTrue(repository.getBestGroupIdForPublishing() is Either.Second)
        source.answer = Success("group1")
        assertEquals(Success("group1"), repository.getBestGroupIdForPublishing())
        source.answer = Success("group2")
        assertEquals(Success("group1"), repository.getBestGroupIdForPublishing())
        // Two calls means the failing call and the first success reached the source, while the
        // third call was answered from the cache.
        assertEquals(2, source.calls)

        repository.cleanCache()
        assertEquals(Success("group2"), repository.getBestGroupIdForPublishing())
    }
}
