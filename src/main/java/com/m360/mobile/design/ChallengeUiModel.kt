/*
 * Carries one challenge's display data; most text arrives preformatted, and status holds either
 * ongoing or finished details.
 */
package com.m360.mobile.design

import com.m360.mobile.util.ui.Image

data class ChallengeUiModel(
    val challengeId: String,
    val courseImage:  Image,
    val courseName: String,
    val challengersImage:  Image,
    val challengersName: String,
    val challengersPortraits: List<Image>,
    val challengersCount: String?,
    val status: Status,
) {
    sealed class Status {
        data class Ongoing(
            val remainingTime: String,
            val remainingTimeColor: Long,
            val progress: Int?,
        ) : Status()
        /**
         * Counts here are Int, while the outer challengersCount is nullable preformatted text.
         */
        data class Finished(
            val rank: Int,
            val challengersCount: Int,
        ) : Status()
    }
}
