/*
 * Builds the ChallengeUiModel shown for one challenge from a FatChallenge and the id of the
 * viewing user. map calls a private extension that fills in the course, group and challenger
 * portraits, then picks a Finished or Ongoing status from the user's entry in the ranking. The
 * platform delegate supplies the group image and the color of the remaining time. The status reads
 * the current time, so the same input can map to a different model later.
 */
package com.m360.mobile.challenge.ui.presenter

import com.m360.mobile.challenge.core.model.ChallengeRanking
import com.m360.mobile.challenge.core.model.FatChallenge
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.design.ChallengeUiModel
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.Strings
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.DurationUnit

class ChallengeUiModelMapper
internal constructor(
    private val courseImageFactory: CourseImageFactory,
    private val userImageFactory: UserImageFactory,
    private val platformDelegate: PlatformDelegate,
) {

    /**
     * Provided by the platform, to supply the group image and the remaining time color
     */
    interface PlatformDelegate {
        /**
         * Returns the image shown for the challengers of the given group.
         */
        fun getChallengeGroupImage(groupId: Id<Group>): Image
        /**
         * Returns the remaining-time color as a Long, given whether less than DAYS_END_URGENT days
         * remain.
         */
        fun getRemainingTimeColor(isUrgent: Boolean): Long
    }

    fun map(challenge: FatChallenge, userId: Id<User>): ChallengeUiModel {
        return challenge.toChallengeUiModel(userId = userId)
    }

    // region Implementation
    private fun FatChallenge.toChallengeUiModel(userId: Id<User>): ChallengeUiModel {
        // This is the number of challengers beyond the shown portraits: 6 challengers give 2,
        // which is formatted as the overflow label; 4 or fewer give zero or less, and then no
        // label.
        val challengerCountModulo = challenge.challengerIds.size - CHALLENGER_COUNT
        val challengerCountModuloString = if (challengerCountModulo > 0) {
            Strings.format("challenge_challengerCount", challengerCountModulo)
        } else {
            null
        }
        return ChallengeUiModel(
            challengeId = id.raw,
            courseImage = courseImageFactory.getImage(course.id, course.companyId),
            courseName = course.name,
            challengersImage = platformDelegate.getChallengeGroupImage(challenge.groupId),
            challengersName = group.name,
            challengersPortraits = challenge.challengerIds.take(CHALLENGER_COUNT)
                .map(userImageFactory::getPortrait),
            challengersCount = challengerCountModuloString,
            status = getChallengeStatus(userId),
        )
    }

    private fun FatChallenge.getChallengeStatus(userId: Id<User>): ChallengeUiModel.Status {
        // If the user has no entry in the ranking, userRanking is null and the status is always
        // Ongoing.
        val userRanking = challengeRanking.ranks.firstOrNull { it.challengerId == userId }

        return when {
            // A rank is Finished once the challenge has ended or the user reached progress 100,
            // but only for a user who has a rank.
            userRanking != null && (challenge.isFinished || userRanking.progress == 100) -> {
                getFinishedChallengeStatus(userRanking = userRanking)
            }
            else -> getOnGoingChallengeStatus(userRanking = userRanking)
        }
    }

    private fun FatChallenge.getFinishedChallengeStatus(
        userRanking: ChallengeRanking.Rank,
    ): ChallengeUiModel.Status {
        return ChallengeUiModel.Status.Finished(
            rank = userRanking.rank,
            challengersCount = challenge.challengerIds.size,
        )
    }

    private fun FatChallenge.getOnGoingChallengeStatus(userRanking: ChallengeRanking.Rank?): ChallengeUiModel.Status {
        // This is negative once the end date has passed. For example, a user with no rank in an
        // ended challenge gets Ongoing with the "now" text.
        val durationToEnd = challenge.endDate - Timestamp.now()
        return ChallengeUiModel.Status.Ongoing(
            remainingTime = getRemainingTime(durationToEnd),
            remainingTimeColor = platformDelegate.getRemainingTimeColor(
                isUrgent = durationToEnd < DAYS_END_URGENT.days,
            ),
            progress = userRanking?.progress?.takeUnless { progress -> progress == 0 },
        )
    }

    // The largest unit with at least one whole unit wins, and the shown count is truncated: 1.9
    // days shows 1 day, 23 hours shows 23 hours, and 59 seconds or any negative duration shows the
    // "now" text.
    private fun getRemainingTime(durationToEnd: Duration) = when {
        durationToEnd.toDouble(DurationUnit.DAYS) >= 1 ->
            Strings.get("challenge_remainingTime_days", durationToEnd.toInt(DurationUnit.DAYS))

        durationToEnd.toDouble(DurationUnit.HOURS) >= 1 ->
            Strings.get("challenge_remainingTime_hours", durationToEnd.toInt(DurationUnit.HOURS))

        durationToEnd.toDouble(DurationUnit.MINUTES) >= 1 ->
            Strings.get("challenge_remainingTime_minutes", durationToEnd.toInt(DurationUnit.MINUTES))
        else -> Strings.get("challenge_remainingTime_now")
    }
    // endregion

    companion object {
        /**
         * This is the maximum number of portraits, and also the threshold above which the overflow
         * label appears.
         */
        private const val CHALLENGER_COUNT = 4
        private const val DAYS_END_URGENT = 5
    }
}
