/*
 * SQLDelight query set for a per-user block list: insert an entity id, clear a user's rows, read
 * them back.
 */
package com.m360.mobile.database.blocklist

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface BlockListQueries : Transacter {
    fun insert(entityId: String, userId: String)
    fun clear(userId: String)
    fun getBlockList(userId: String): Query<DbBlockList>
    fun <T : Any> getBlockList(userId: String, mapper: (entityId: String, userId: String) -> T): Query<T>
}
