/*
 * Gives access to achievements and pushes updates to subscribers. A subscriber names the user it
 * follows with userId.
 */
package com.m360.mobile.achievements.core.boundary

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.util.Either

interface AchievementsRepository {
    /**
     * One list per achievement type; subscribers of this user are told of every level at once.
     */
    suspend fun getAchievements(userId: String): Either<List<List<Achievement>>, Throwable>

    /**
     * Fetches the user's achievements again and tells subscribers of this user about the levels
     * of the given type only.
     */
    suspend fun updateAchievements(userId: String, type: Achievement.Type): Either<List<Achievement>, Throwable>

    /**
     * Registered subscribers are told of later fetches for their userId through onUpdate.
     */
    fun addSubscriber(subscriber: Subscriber)

    fun removeSubscriber(subscriber: Subscriber)

    interface Subscriber {
        // Compared with the userId of each fetch to decide whether onUpdate is called.
        val userId: String?

        fun onUpdate(achievements: List<Achievement>)
    }
}
