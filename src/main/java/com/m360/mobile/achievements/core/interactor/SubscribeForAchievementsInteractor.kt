/*
 * Turns achievement updates for the current account into at most one callback per update: a
 * milestone when an achievement goes from unlocked to earned, otherwise an increment when a score
 * rises. `subscribe` stores the callback and account user before registering. Each update is
 * compared with a cache of earlier states, then written into it.
 */
package com.m360.mobile.achievements.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.achievements.core.boundary.AchievementsRepository
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.util.getOrNull

class SubscribeForAchievementsInteractor(
    private val accountRepository: AccountRepository,
    private val achievementsRepository: AchievementsRepository,
) : AchievementsRepository.Subscriber {

    sealed class Response {
        data class Milestone(val achievement: Achievement, val userName: String?) : Response()
        data class Increment(val achievement: Achievement) : Response()
    }

    private var accountUser: AccountUser? = null
    private var callback: ((Response) -> Unit)? = null

    /**
     * Keyed by type plus target score, so entries with the same type but different targets are
     * cached separately.
     */
    private var cachedAchievements = mutableMapOf<AchievementId, Achievement>()

    suspend fun subscribe(callback: (Response) -> Unit) {
        this.callback = callback
        this.accountUser = accountRepository.getAccountUser().getOrNull()
        achievementsRepository.addSubscriber(this)
    }

    fun unsubscribe() {
        callback = null
        cachedAchievements.clear()
        achievementsRepository.removeSubscriber(this)
    }

    override val userId: String?
        get() = accountUser?.id?.raw

    override fun onUpdate(achievements: List<Achievement>) {
        // Updates mixing several achievement types only seed the cache, they never notify
        if (achievements.isNotSpecific()) {
            // A mixed-type update fills the cache only when it is still empty, so it never
            // replaces states seen earlier.
            if (cachedAchievements.isEmpty()) {
                cache(achievements)
            }
            return
        }

        val diff = achievements.diff()
        val earned = diff.justEarned()
        val incremented = diff.justIncremented()

        // Earned wins over incremented, so an update that does both fires only the milestone.
        when {
            earned != null -> callback?.invoke(Response.Milestone(earned, accountUser?.name))
            incremented != null -> callback?.invoke(Response.Increment(incremented))
        }

        // Caching after the diff makes the next update compare against this one.
        cache(achievements)
    }

    private fun cache(achievements: List<Achievement>) {
        cachedAchievements.putAll(achievements.associateBy { it.id })
    }

    private fun List<Achievement>.isNotSpecific(): Boolean {
        return map { it.type }.distinct().size > 1
    }

    private fun List<Achievement>.diff(): List<Pair<Achievement, Achievement>> {
        // An uncached achievement pairs with itself and is removed as unchanged. Pairs whose new
        // status is locked are dropped.
        return map { (cachedAchievements[it.id] ?: it) to it }
            .filterNot { it.second.status == Achievement.Status.LOCKED }
            .filter { it.first != it.second }
    }

    private fun List<Pair<Achievement, Achievement>>.justEarned(): Achievement? {
        return firstOrNull {
            it.first.status == Achievement.Status.UNLOCKED && it.second.status == Achievement.Status.EARNED
        }?.second
    }

    private fun List<Pair<Achievement, Achievement>>.justIncremented(): Achievement? {
        // If scores rise on targets 5 and 10, the target-10 achievement is reported.
        return filter { it.first.score < it.second.score }.map { it.second }.maxByOrNull { it.targetScore }
    }

    private val Achievement.id: AchievementId
        get() = AchievementId(type, targetScore)

    private data class AchievementId(
        val type: Achievement.Type,
        val targetScore: Int,
    )
}
