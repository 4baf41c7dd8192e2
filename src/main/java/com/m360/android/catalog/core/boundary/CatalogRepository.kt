/*
 * Declares the suspending source of catalog data; each call returns an Either holding the loaded
 * data or a Throwable.
 */
package com.m360.android.catalog.core.boundary

import com.m360.android.catalog.core.entity.CatalogDiscover
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.mobile.util.Either
import kotlin.time.Duration

interface CatalogRepository {
    /**
     * The freshness Duration is passed through unchanged; how it limits reuse of earlier data is
     * up to the implementation.
     */
    suspend fun getCatalogDiscover(
        freshness: Duration,
    ): Either<CatalogDiscover, Throwable>

    suspend fun getDownloadedTrainings(): Either<List<CatalogTraining>, Throwable>
}
