/*
 * Turns challenge screen events into named analytics events sent through the injected
 * AnalyticsManager, some with a property map attached. Private helpers each build one key-value
 * pair, and challengeProperties joins four of them into the shared map for events about an
 * existing challenge. The creation events carry only the values picked so far, and the final
 * creation event carries all of them. The deadline value is worked out against the current time
 * when the event is logged, so the same challenge can log different values on different days.
 */
package com.m360.mobile.challenge.ui.presenter

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.frozen
import com.m360.mobile.util.raws

class ChallengeAnalytics(
    private val analytics: AnalyticsManager,
) {

    // region Challenge home
    fun onChallengeHomeOpened() {
        analytics.logEvent(name = "challenge - open home")
    }

    fun onChallengeHomeSeeMore() {
        analytics.logEvent(name = "challenge - see more")
    }
    // endregion

    // region Challenge creation
    fun onChallengeCreationStarted() {
        analytics.logEvent(name = "challenge - tap on create")
    }

    fun onChallengeCreationGroupValidated(groupIds: List<Id<Group>>) {
        // The group ids go under the "groupIds" key as raw values, after passing through raws and
        // frozen.
        analytics.logEvent(name = "challenge - creation step 1", properties = mapOf(groupIds(groupIds)))
    }

    fun onChallengeCreationCourseValidated(courseId: Id<Course>) {
        analytics.logEvent(name = "challenge - creation step 2", properties = mapOf(courseId(courseId)))
    }

    fun onChallengeCreationDeadlineEdition() {
        analytics.logEvent(name = "challenge - tap on edit deadline")
    }

    /**
     * This overload, chosen when a Timestamp is passed, logs the popup dismissal with the chosen
     * deadline; the no-argument overload above logs only the tap that opens it.
     */
    fun onChallengeCreationDeadlineEdition(expiryDate: Timestamp) {
        analytics.logEvent(name = "challenge - dismiss deadline edit popup", properties = mapOf(expiryDate(expiryDate)))
    }

    /**
     * This event repeats the properties of creation steps 1 and 2 and adds the deadline, so it can
     * be read without joining the earlier step events.
     */
    fun onChallengeCreated(groupIds: List<Id<Group>>, courseId: Id<Course>, expiryDate: Timestamp) {
        analytics.logEvent(
            name = "challenge - challenge created",
            properties = mapOf(groupIds(groupIds), courseId(courseId), expiryDate(expiryDate)),
        )
    }
    // endregion

    // region Challenge ranking / learning
    fun onChallengeStarted(challenge: Challenge) {
        // All the ranking and learning events below attach the same four properties from
        // challengeProperties.
        analytics.logEvent(name = "challenge - start challenge", properties = challengeProperties(challenge))
    }

    fun onChallengeResumed(challenge: Challenge) {
        analytics.logEvent(name = "challenge - resume challenge", properties = challengeProperties(challenge))
    }

    fun onChallengeLeft(challenge: Challenge) {
        analytics.logEvent(name = "challenge - leave challenge", properties = challengeProperties(challenge))
    }

    fun onNextDuringQuestionRanking(challenge: Challenge) {
        analytics.logEvent(name = "challenge - tap next", properties = challengeProperties(challenge))
    }

    fun onChallengeFinished(challenge: Challenge) {
        analytics.logEvent(name = "challenge - finish challenge", properties = challengeProperties(challenge))
    }

    fun onCorrectionOpened(challenge: Challenge) {
        analytics.logEvent(name = "challenge - see correction", properties = challengeProperties(challenge))
    }

    fun onRankingOpened(challenge: Challenge) {
        analytics.logEvent(name = "challenge - display ranking", properties = challengeProperties(challenge))
    }

    fun onChallengeClosed(challenge: Challenge) {
        analytics.logEvent(name = "challenge - tap close", properties = challengeProperties(challenge))
    }
    // endregion

    // region Properties
    private fun challengeId(challengeId: Id<Challenge>) = "challengeId" to challengeId.raw

    private fun groupIds(groupIds: List<Id<Group>>) = "groupIds" to groupIds.raws.frozen()

    private fun groupId(groupId: Id<Group>) = "groupId" to groupId.raw

    private fun courseId(courseId: Id<Course>) = "courseId" to courseId.raw

    /**
     * The deadline is logged under the key "deadline" as whole days left, truncated toward zero:
     * 36 hours ahead gives 1, 12 hours ahead gives 0, and 2.5 days past gives -2.
     */
    private fun expiryDate(expiryDate: Timestamp) = "deadline" to (expiryDate - Timestamp.now()).inWholeDays

    /**
     * The four keys are distinct, so no pair overwrites another in the map.
     */
    private fun challengeProperties(challenge: Challenge) = mapOf(
        challengeId(challenge.id),
        groupId(challenge.groupId),
        courseId(challenge.courseId),
        expiryDate(challenge.endDate)
    )
    // endregion
}
