/*
 * Stores certification rows and fetches one by numeric uid, as DbCertification or via a mapper
 * taking each column.
 */
package com.m360.mobile.database.certificate

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CertificationQueries : Transacter {
    fun insert(certification: DbCertification)
    fun get(uid: Long): Query<DbCertification>
    fun <T : Any> get(
        uid: Long,
        mapper: (id: String, name: String, description: String, uid: Long, downloadUrl: String, syncedAt: Long) -> T,
    ): Query<T>
}
