/*
 * Declares the program template queries: a lookup by id and an insert of a whole DbProgramTemplate
 * row; Transacter adds transaction support.
 */
package com.m360.mobile.database.program

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface ProgramTemplateQueries : Transacter {
    public fun getProgramTemplate(id: String): Query<DbProgramTemplate>

    /**
     * The mapper receives the row's columns in this order, and its result becomes the query's
     * element type.
     */
    public fun <T : Any> getProgramTemplate(id: String, mapper: (
        id: String,
        name: String,
        authorId: String?,
        companyId: String,
        durationValue: Float?,
        durationUnit: String?,
        syncedAt: Long
    ) -> T): Query<T>

    public fun insert(programTemplate: DbProgramTemplate)
}
