/*
 * Converts a stored achievement row to the domain type.
 */
package com.m360.mobile.database.achievements

import com.m360.mobile.achievements.core.entity.Achievement

internal fun DbAchievement.map(): Achievement? {
    return Achievement(
        index = mIndex.toInt(),
        type = Achievement.Type.entries.firstOrNull { it.name == type } ?: return null,
        status = Achievement.Status.entries.firstOrNull { it.name == status } ?: return null,
        score = score.toInt(),
        targetScore = targetScore.toInt(),
        syncedAt = syncedAt,
    )
}
