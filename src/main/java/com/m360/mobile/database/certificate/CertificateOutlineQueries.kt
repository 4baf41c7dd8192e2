/*
 * SQLDelight queries for a certificate outline keyed by pathId. get reads it through a column
 * mapper or as DbCertificateOutline, and insert stores a whole row.
 */
package com.m360.mobile.database.certificate

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface CertificateOutlineQueries : Transacter {
    public fun <T : Any> get(pathId: String, mapper: (
        pathId: String,
        id: String,
        name: String,
        description: String,
        image: String?,
        syncedAt: Long,
    ) -> T): Query<T>

    public fun get(pathId: String): Query<DbCertificateOutline>

    public fun insert(outline: DbCertificateOutline)
}
