/*
 * Computes, once at construction, where the player resumes a running challenge: the last played
 * element, whether it still needs an answer, the element to play next, percent progress, and the
 * player's rank and score.
 */
package com.m360.mobile.challenge.core.model

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.extensions.indexOfOrNull

data class RunningChallenge(
    val challenge: Challenge,
    val course: Course,
    val courseAuthor: User?,
    val attempt: Attempt,
    val elements: List<CourseElement>,
    val ranking: ChallengeRanking,
    val challengers: Map<Id<User>, User>,
) {

    var currentElementElapsedTime = 0
        private set

    val challengeId: Id<Challenge> = challenge.id
    val playerId: Id<User> = attempt.authorId
    val playerRank: ChallengeRanking.Rank = ranking.ranks.first { it.challengerId == playerId }
    val playerScore: Int = playerRank.score ?: 0

    val elementCount: Int = elements.count()
    val lastPlayedElement: CourseElement? = elements.firstOrNull { it.id == attempt.lastPlayedElementId }
    /**
     * A finished attempt points at the last element; otherwise this is null when nothing was
     * played yet or the id is not found.
     */
    val lastPlayedElementIndex: Int? =
        if (attempt.finished) elementCount - 1
        else attempt.lastPlayedElementId?.let { attempt.elements.indexOfOrNull { it.id == attempt.lastPlayedElementId } }

    private val lastPlayedElementAnswer = attempt.answers.firstOrNull { it.courseElementId == attempt.lastPlayedElementId }
    /**
     * Only a closed question without an answer blocks advancing; any other element counts as done.
     */
    private val isLastPlayedElementAnswered: Boolean = when {
        lastPlayedElement == null -> true
        lastPlayedElement.isQuestion && !lastPlayedElement.isOpenQuestion -> lastPlayedElementAnswer != null
        else -> true
    }

    /**
     * Example: if the last played index is 3 and it was answered, this gives 4; an unanswered
     * closed question stays at 3.
     */
    val elementToPlayIndex: Int = when (lastPlayedElementIndex) {
        null -> 0
        else -> if (isLastPlayedElementAnswered) lastPlayedElementIndex + 1 else lastPlayedElementIndex
    }
    val elementToPlay: CourseElement? = elements.getOrNull(elementToPlayIndex)
    /**
     * Integer percent, so index 4 of 10 elements gives 40; an empty element list counts as 100.
     */
    val progress: Int = if (elementCount == 0) 100 else elementToPlayIndex * 100 / elementCount

    val isStarted: Boolean = elementToPlayIndex > 0 || currentElementElapsedTime > 0
    val isFinished: Boolean = attempt.finished || challenge.isFinished
}
