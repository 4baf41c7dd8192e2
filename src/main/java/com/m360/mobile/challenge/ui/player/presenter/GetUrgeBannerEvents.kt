/*
 * Turns one question's rankings into a timed list of banner events. Ranks are sorted by response
 * time, at most one First and one Most banner are built from that order, and each banner is
 * followed by a hide event unless the next banner comes first.
 */
package com.m360.mobile.challenge.ui.player.presenter

import com.m360.mobile.challenge.core.model.ChallengeRanking
import kotlin.math.ceil

internal object GetUrgeBannerEvents {

    private const val BANNER_DURATION = 3000
    private const val MOST_BANNER_RATIO = 0.7f

    fun getUrgeBanners(ranks: List<ChallengeRanking.Rank>): List<UrgeBannerEvent> {
        // Ranks with no score or response time sort last, so the First banner only misses when no
        // rank has a time.
        return ranks
            .sortedWith(compareBy(nullsLast()) { it.questionScore?.responseTime })
            .let { sortedRanks ->
                listOfNotNull(
                    getFirstAnswerBanner(sortedRanks),
                    getMostAnswerBanner(sortedRanks)
                )
            }.let(::addHideBannerEvents)
    }

    private fun getFirstAnswerBanner(sortedRanks: List<ChallengeRanking.Rank>): UrgeBannerEvent? {
        val rank = sortedRanks.firstOrNull()
        val delay = rank?.questionScore?.responseTime

        return if (rank != null && delay != null) {
            UrgeBannerEvent.first(delay = delay, userId = rank.challengerId)
        } else {
            null
        }
    }

    private fun getMostAnswerBanner(ranks: List<ChallengeRanking.Rank>): UrgeBannerEvent? {
        // 5 ranks give ceil(3.5) = 4, so the banner fires at the 4th fastest time and names those
        // 4 users; an empty list gives 0 and no banner.
        val ratioIndex = ceil(ranks.size * MOST_BANNER_RATIO).toInt()
        val target = ranks.getOrNull(ratioIndex - 1)
        val delay = target?.questionScore?.responseTime ?: return null
        val userIds = ranks.take(ratioIndex).map { it.challengerId }

        return UrgeBannerEvent.most(delay, userIds)
    }

    private fun addHideBannerEvents(bannerEvents: List<UrgeBannerEvent>): List<UrgeBannerEvent> {
        val result = mutableListOf<UrgeBannerEvent>()

        bannerEvents.forEachIndexed { index, event ->
            val hideEvent = UrgeBannerEvent.hide(event.delay + BANNER_DURATION)
            val next = bannerEvents.getOrNull(index + 1)

            result += event
            // Only hide if the next banner doesn't replace this one before it expires
            if (next == null || next.delay > hideEvent.delay) {
                result += hideEvent
            }
        }

        return result
    }
}
