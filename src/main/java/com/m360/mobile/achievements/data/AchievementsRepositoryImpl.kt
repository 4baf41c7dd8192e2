/*
 * Serves a user's achievements grouped by type, and notifies the subscribers following that user.
 * fetch asks the API, stores the flattened result and returns it. On any failure, fetch falls back
 * to the stored rows, or returns the failure when none are stored. getAchievements and
 * updateAchievements both go through fetch and notify only on success.
 */
package com.m360.mobile.achievements.data

import com.m360.mobile.achievements.core.boundary.AchievementsRepository
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.data.api.AchievementsApi
import com.m360.mobile.achievements.data.api.mapper.map
import com.m360.mobile.achievements.data.database.AchievementsDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success

/**
 * The network is asked first and its answer stored; when it fails, the stored achievements are
 * served, grouped by type.
 */
internal class AchievementsRepositoryImpl(
    private val api: AchievementsApi,
    private val db: AchievementsDao,
) : AchievementsRepository {

    /**
     * A plain list with no synchronization. Adding a subscriber twice makes it notified twice, and
     * removal drops one occurrence.
     */
    private val subscribers = mutableListOf<AchievementsRepository.Subscriber>()

    override suspend fun getAchievements(userId: String): Either<List<List<Achievement>>, Throwable> =
        fetch(userId).onFirst { achievements -> notify(userId, achievements.flatten()) }

    /**
     * Fetches all types and then keeps only the requested one, so the database is still refreshed
     * with every type.
     */
    override suspend fun updateAchievements(
        userId: String,
        type: Achievement.Type,
    ): Either<List<Achievement>, Throwable> =
        fetch(userId)
            .map { achievements -> achievements.flatten().filter { it.type == type } }
            .onFirst { notify(userId, it) }

    override fun addSubscriber(subscriber: AchievementsRepository.Subscriber) {
        subscribers += subscriber
    }

    override fun removeSubscriber(subscriber: AchievementsRepository.Subscriber) {
        subscribers -= subscriber
    }

    /**
     * Any Throwable leads to the fallback, including a failed db.insert after a good API answer.
     */
    private suspend fun fetch(userId: String): Either<List<List<Achievement>>, Throwable> = try {
        val achievements = api.getAchievements(userId).map()
        db.insert(userId, achievements.flatten())
        Success(achievements)
    } catch (e: Throwable) {
        // An empty stored list counts as nothing stored, and the original error is returned.
        // Stored rows are grouped by type in order of first appearance and sorted by index. For
        // example, X#1, X#0, Y#0 gives [[X#0, X#1], [Y#0]].
        db.getAchievements(userId)?.takeIf { it.isNotEmpty() }
            ?.let { stored -> Success(stored.groupBy { it.type }.values.map { levels -> levels.sortedBy { it.index } }) }
            ?: Failure(e)
    }

    private fun notify(userId: String, achievements: List<Achievement>) {
        // Subscribers with a null or different userId are skipped. filter builds a new list first,
        // so a subscriber may remove itself during onUpdate.
        subscribers.filter { it.userId == userId }.forEach { it.onUpdate(achievements) }
    }
}
