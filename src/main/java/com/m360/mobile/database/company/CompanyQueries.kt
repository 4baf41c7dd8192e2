/*
 * Defines the SQLDelight queries for cached company rows: store writes one DbCompany, and
 * getCompany looks up a row by its string id.
 */
package com.m360.mobile.database.company

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface CompanyQueries : Transacter {
    public fun store(dbCompany: DbCompany)

    public fun getCompany(id: String): Query<DbCompany>

    public fun <T : Any> getCompany(id: String, mapper: (
        id: String,
        name: String,
        forceSso: Boolean,
        salesType: String?,
        hasCatalog: Boolean,
        syncedAt: Long
    ) -> T): Query<T>
}
