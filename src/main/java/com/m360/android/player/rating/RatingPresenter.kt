/*
 * Asks RatingPromptInteractor whether to show the rating popup when triggered, logs each user
 * answer to analytics, and reports a result to the interactor after a review or feedback.
 */
package com.m360.android.player.rating

import com.m360.android.player.analytics.RatingAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RatingPresenter @Inject constructor(
    private val view: RatingContract.View,
    private val analytics: RatingAnalytics,
    private val ratingPromptInteractor: RatingPromptInteractor,
    scope: CoroutineScope,
) : RatingContract.Presenter, CoroutineScope by scope {

    override fun onRatingTrigger() {
        launch {
            // Only a Proceed answer to the Event request shows the popup; the analytics event is
            // logged first.
            if (ratingPromptInteractor.execute(RatingPromptInteractor.Request.Event) == RatingPromptInteractor.Response.Proceed) {
                analytics.onShowRatingPopup()
                view.showRatingPopup()
            }
        }
    }

    override fun onRedirectedRating() {
        analytics.onRedirectedToRating()
        onResult()
    }

    override fun onAskLater() {
        // Only logged: no Result request is sent, so the interactor is not told the user answered.
        analytics.onAskLater()
    }

    override fun onSendFeedback(feedback: String) {
        analytics.onSubmitFeedback(feedback)
        onResult()
    }

    private fun onResult() {
        launch { ratingPromptInteractor.execute(RatingPromptInteractor.Request.Result) }
    }
}
