/*
 * Serves corrections from the local store while they are fresh enough, and otherwise fetches them
 * from the network. Successful network results are written back to the local store, and network
 * errors are returned unchanged.
 */
package com.m360.mobile.course.data

import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.api.CorrectionApi
import com.m360.mobile.course.data.database.CorrectionDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Either.First
import com.m360.mobile.util.Either.Second
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import kotlin.time.Duration

internal class CachedCorrectionRepository(
    private val networkSource: CorrectionApi,
    private val localSource: CorrectionDao,
) : CorrectionRepository {
    override suspend fun getCorrection(
        courseElementId: Id<CourseElement>,
        isPoll: Boolean,
        freshness: Duration,
    ): Either<Correction, Throwable> {
        // Any Second from the local store leads to a network fetch, and the local error itself is
        // dropped.
        when (val local = localSource.getCorrection(courseElementId, freshness)) {
            is First -> return Success(local.value)
            is Second -> Unit // Fall back to the network
        }
        return when (val network = networkSource.getCorrection(courseElementId, isPoll)) {
            is First -> {
                // Storing before returning means later calls within the freshness window are
                // answered locally without a network request.
                localSource.storeCorrection(network.value)
                network
            }
            is Second -> network
        }
    }

    override suspend fun storeCorrection(correction: Correction) {
        localSource.storeCorrection(correction)
    }
}
