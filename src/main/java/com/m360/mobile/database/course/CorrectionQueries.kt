/*
 * Declares the SQLDelight queries for question corrections: insert adds a DbCorrection row, and
 * getCorrection reads the row keyed by questionId.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface CorrectionQueries : Transacter {
    public fun insert(dbCorrection: DbCorrection)

    public fun getCorrection(questionId: String): Query<DbCorrection>

    /**
     * The four List<String> parameters match the column adapters held in DbCorrection.Adapter.
     */
    public fun <T : Any> getCorrection(questionId: String, mapper: (
        questionId: String,
        explanation: String,
        trueFalseCorrection: Boolean?,
        areaCorrection: List<String>?,
        multichoiceCorrection: List<String>?,
        linkerCorrection: List<String>?,
        orderCorrection: List<String>?,
        syncedAt: Long
    ) -> T): Query<T>
}
