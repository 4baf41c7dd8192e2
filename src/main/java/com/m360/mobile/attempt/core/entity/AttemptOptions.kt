/*
 * Holds an attempt's settings as immutable values; two enums pick when correction and forum
 * appear, and only the forum one offers Never.
 */
package com.m360.mobile.attempt.core.entity

data class AttemptOptions(
    val remainingAttempts: Int?,
    val showCorrection: ShowCorrection,
    val showForum: ShowForum,
    val blockPrematureExit: Boolean,
    val answerOpenQuestions: Boolean,
    val minTime: Long,
    val maxTime: Long,
    val minScore: Double,
) {
    enum class ShowCorrection {
        OnAnswer,
        OnCompletion,
        OnSuccess,
    }

    enum class ShowForum {
        OnAnswer,
        OnCompletion,
        OnSuccess,
        Never,
    }
}
