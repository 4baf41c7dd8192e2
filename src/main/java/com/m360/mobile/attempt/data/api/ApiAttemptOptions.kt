/*
 * Holds attempt options decoded by kotlinx.serialization; each field defaults to null, so keys
 * missing from the payload decode as null.
 */
package com.m360.mobile.attempt.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiAttemptOptions(
    val remainingAttempts: Int? = null,
    val showCorrection: ShowCorrection? = null,
    val showForum: ShowForum? = null,
    val blockPrematureExit: Boolean? = null,
    val answerOpenQuestions: Boolean? = null,
    val minTime: Long? = null,
    val maxTime: Long? = null,
    val minScore: Double? = null
) {
    /**
     * Both enums are matched by their exact constant names, so renaming a constant changes the
     * string expected in the payload.
     */
    enum class ShowCorrection { onAnswer, onCompletion, onSuccess }

    enum class ShowForum { onAnswer, onCompletion, onSuccess, never }
}
