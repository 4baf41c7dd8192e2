/*
 * SQLDelight queries for users. getUsers takes a collection of ids and returns the matching rows
 * through a mapper or as DbUser, and only id, mail and syncedAt are non-null columns. Long id
 * lists can be split with mapByChunk; insert stores one row.
 */
package com.m360.mobile.database.user

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface UserQueries : Transacter {
    public fun <T : Any> getUsers(id: Collection<String>, mapper: (
        id: String,
        name: String?,
        mail: String,
        job: String?,
        firstName: String?,
        lastName: String?,
        phone: String?,
        linkedInLink: String?,
        twitterLink: String?,
        biography: String?,
        organisationName: String?,
        modifiedAt: Long?,
        syncedAt: Long,
    ) -> T): Query<T>

    public fun getUsers(id: Collection<String>): Query<DbUser>

    public fun insert(DbUser: DbUser)
}
