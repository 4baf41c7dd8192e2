/*
 * Query contract for course element summaries (id, type, optional name): a multi-id lookup
 * returning rows or mapped values, and a whole-row insert.
 */
package com.m360.mobile.database.attempt

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CourseElementSummaryQueries : Transacter {
    /**
     * Takes a collection of ids, so one call fetches summaries for several elements.
     */
    fun get(id: Collection<String>): Query<DbCourseElementSummary>

    fun <T : Any> get(
        id: Collection<String>,
        mapper: (
            id: String,
            type: String,
            name: String?,
        ) -> T
    ): Query<T>

    fun insert(courseElementSummary: DbCourseElementSummary)
}
