/*
 * Names the calls between the rating popup's view and presenter: one for showing, one trigger, and
 * the user's three possible answers.
 */
package com.m360.android.player.rating

/**
 * The in-app rating prompt shown at the end of a course: the presenter decides when to ask, the
 * view shows the popup.
 */
interface RatingContract {

    interface View {
        fun showRatingPopup()
    }

    interface Presenter {
        /** A moment where the prompt may be shown (the course end screen got a model). */
        fun onRatingTrigger()

        /** The user went through the store's review flow. */
        fun onRedirectedRating()

        fun onAskLater()

        fun onSendFeedback(feedback: String)
    }
}
