/*
 * Plays the banner events for one ranking. Each event gets its own coroutine, which waits for its
 * delay and then passes the banner, or null to hide it, to updateUrgeBanner.
 */
package com.m360.mobile.challenge.ui.player.presenter

import com.m360.mobile.challenge.core.model.ChallengeRanking
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class UrgeBannerTimer(
    val updateUrgeBanner: (UrgeBanner?) -> Unit
) {

    /**
     * The parent of every event coroutine, so that cancel can reach them all.
     */
    private val job: CompletableJob = Job()

    suspend fun launch(ranks: List<ChallengeRanking.Rank>): UrgeBannerTimer {
        coroutineScope {
            launch(job) {
                GetUrgeBannerEvents.getUrgeBanners(ranks).forEach { event ->
                    launch {
                        delay(event.delay.toLong())
                        updateUrgeBanner(event.banner)
                    }
                }
            }
        }

        return this
    }

    fun cancel() {
        // This cancels only the children, so the job stays active and a later launch can schedule
        // new banners.
        job.cancelChildren()
    }
}
