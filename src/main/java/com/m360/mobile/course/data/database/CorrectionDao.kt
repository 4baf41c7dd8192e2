/*
 * Suspend storage contract that reads and writes corrections, keyed by course element id, and
 * reports failure as a Throwable.
 */
package com.m360.mobile.course.data.database

import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface CorrectionDao {

    suspend fun getCorrection(
        elementId: Id<CourseElement>,
        freshness: Duration
    ): Either<Correction, Throwable>

    suspend fun storeCorrection(correction: Correction): Either<Unit, Throwable>
}
