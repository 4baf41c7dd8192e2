/*
 * SQLDelight queries for a user's stored achievements. getAchievements reads rows either through a
 * caller-supplied mapper over the columns or as DbAchievement, and insert writes one row.
 */
package com.m360.mobile.database.achievements

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface AchievementQueries : Transacter {
    public fun <T : Any> getAchievements(userId: String, mapper: (
        userId: String,
        mIndex: Long,
        type: String,
        status: String,
        score: Long,
        targetScore: Long,
        syncedAt: Long,
    ) -> T): Query<T>

    public fun getAchievements(userId: String): Query<DbAchievement>

    public fun insert(
        userId: String,
        mIndex: Long,
        type: String,
        status: String,
        score: Long,
        targetScore: Long,
        syncedAt: Long,
    )
}
