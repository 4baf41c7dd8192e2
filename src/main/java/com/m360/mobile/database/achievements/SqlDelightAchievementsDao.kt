/*
 * Implements AchievementsDao on top of M360Database: reads a user's achievements through
 * achievementQueries and maps each row to an Achievement, and writes a list of achievements for a
 * user inside one transaction.
 */
package com.m360.mobile.database.achievements

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.data.database.AchievementsDao
import com.m360.mobile.database.M360Database

internal class SqlDelightAchievementsDao(
    database: M360Database,
) : AchievementsDao {

    private val queries = database.achievementQueries

    override fun getAchievements(userId: String): List<Achievement> {
        // mapNotNull drops every row whose map() gives null, so the result can be shorter than the
        // stored row count.
        return queries.getAchievements(userId = userId)
            .executeAsList()
            .mapNotNull { it.map() }
    }

    override fun insert(userId: String, achievements: List<Achievement>) {
        // Wrapping the loop in a transaction makes the batch atomic, so a failing insert rolls
        // back the earlier ones; an empty list writes nothing.
        return queries.transaction { achievements.forEach { insert(userId = userId, achievement = it)} }
    }

    /**
     * Enum-like fields are stored as their toString text and numeric fields widened to Long, so
     * readers must parse these forms back.
     */
    private fun insert(userId: String, achievement: Achievement) {
        queries.insert(
            userId = userId,
            mIndex = achievement.index.toLong(),
            type = achievement.type.toString(),
            status = achievement.status.toString(),
            score = achievement.score.toLong(),
            targetScore = achievement.targetScore.toLong(),
            syncedAt = achievement.syncedAt,
        )
    }
}
