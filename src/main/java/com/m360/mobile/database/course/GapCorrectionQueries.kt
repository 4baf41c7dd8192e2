/*
 * Declares the SQLDelight queries that insert a gap correction and select corrections by course
 * element id. Results come back as DbGapCorrection or through a caller's mapper, which receives
 * the four columns in declaration order.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface GapCorrectionQueries : Transacter {
    public fun insert(gapCorrection: DbGapCorrection)

    public fun get(courseElementId: String): Query<DbGapCorrection>

    public fun <T : Any> get(courseElementId: String, mapper: (
        courseElementId: String,
        gapIndex: Int?,
        solution: String?,
        alternativeSolutions: List<String>,
    ) -> T): Query<T>
}
