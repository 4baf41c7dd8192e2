/*
 * SQLDelight queries for a program session by id. A session is read through a mapper over its
 * columns, including a nullable authorId and Long dates, or as DbProgramSession; insert takes a
 * whole row.
 */
package com.m360.mobile.database.program

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface ProgramSessionQueries : Transacter {
    public fun <T : Any> getProgramSession(id: String, mapper: (
        id: String,
        templateId: String,
        name: String,
        authorId: String?,
        companyId: String,
        startDate: Long,
        endDate: Long,
        syncedAt: Long,
    ) -> T): Query<T>

    public fun getProgramSession(id: String): Query<DbProgramSession>

    public fun insert(session: DbProgramSession)
}
