/*
 * Declares per-user storage for achievements, with a read that can return null and an insert that
 * takes a list.
 */
package com.m360.mobile.achievements.data.database

import com.m360.mobile.achievements.core.entity.Achievement

interface AchievementsDao {
    fun getAchievements(userId: String): List<Achievement>?
    fun insert(userId: String, achievements: List<Achievement>)
}
