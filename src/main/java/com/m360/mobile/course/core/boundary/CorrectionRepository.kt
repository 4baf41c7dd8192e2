/*
 * Reads corrections of course elements within a freshness limit and stores corrections, with poll
 * elements flagged.
 */
package com.m360.mobile.course.core.boundary

import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface CorrectionRepository {
    suspend fun getCorrection(
        courseElementId: Id<CourseElement>,
        isPoll: Boolean,
        freshness: Duration,
    ): Either<Correction, Throwable>

    suspend fun storeCorrection(correction: Correction)
}
