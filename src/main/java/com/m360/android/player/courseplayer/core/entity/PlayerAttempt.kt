package com.m360.android.player.courseplayer.core.entity

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import com.m360.mobile.util.extensions.indexOfOrNull
import kotlin.math.max

data class PlayerAttempt(
    val id: String,
    val userId: String,
    val context: AttemptContext,
    val options: AttemptOptions,
    val elements: List<CourseElement>,
    val lastPlayedElementId: String?,
    val spentTime: Long,
    val progress: Int,
    val result: Result?,
) {
    /**
     * An attempt with no result yet is still in progress.
     */
    val isActive = result == null

    /**
     * OFFLINE_ATTEMPT_MODULE_SUCCESS counts as success here just like SUCCESS.
     */
    val isCorrectionsEnabled = when (options.showCorrection) {
        AttemptOptions.ShowCorrection.OnCompletion -> this.result != null
        AttemptOptions.ShowCorrection.OnSuccess -> {
            (result == Result.SUCCESS) || (result == Result.OFFLINE_ATTEMPT_MODULE_SUCCESS)
        }
        AttemptOptions.ShowCorrection.OnAnswer -> true
    }

    val isSocialActionsEnabled = when (options.showForum) {
        AttemptOptions.ShowForum.OnCompletion -> result != null
        AttemptOptions.ShowForum.OnSuccess -> {
            (result == Result.SUCCESS) || (result == Result.OFFLINE_ATTEMPT_MODULE_SUCCESS)
        }
        AttemptOptions.ShowForum.Never -> false
        AttemptOptions.ShowForum.OnAnswer -> true
    }

    /**
     * Null when nothing was played yet or the stored id is no longer among the elements.
     */
    val lastPlayedElementIndex = elements.indexOfOrNull { it.id.raw == lastPlayedElementId }

    val lastPlayedCourseElement = lastPlayedElementIndex?.let { elements[lastPlayedElementIndex] }

    /**
     * One past the last element index; used as the marker for the end screen, not a real element.
     */
    val endIndex = elements.size

    fun getElement(elementId: String): CourseElement = getElement(Id<CourseElement>(elementId))

    fun getElement(elementId: Id<CourseElement>): CourseElement = elements.first { it.id == elementId }

    fun getElementIndex(elementId: String): Int = elements.indexOfFirst { it.id.raw == elementId }

    private fun isFinished(answers: Map<Id<CourseElement>, Answer>): Boolean {
        // An attempt with no elements is finished by definition.
        if (elements.isEmpty()) return true
        // Finished only when the last element was reached and it is completed, so a sent answer or
        // skippable question is needed on the final question.
        return (lastPlayedElementIndex?.let { it >= elements.lastIndex } ?: false) &&
            hasCompletedElement(lastPlayedCourseElement!!, answers)
    }

    /**
     * Gets the start course element index
     */
    fun getStartCourseElementIndex(answers: Map<Id<CourseElement>, Answer>): Int =
        if (isActive.not() && isFinished(answers)) {
            endIndex
        } else {
            lastPlayedElementIndex ?: 0
        }

    /**
     * Gets the course element index that has been chosen.
     * Throws CantGetNextContentException if course element is not accessible.
     */
    fun getChosenCourseElementIndex(answers: Map<Id<CourseElement>, Answer>, elementId: String): Int {
        val index = getElementIndex(elementId)
        checkIndexAccessible(answers, index)
        return index
    }

    /**
     * Gets the next course element index that can be played.
     * Throws CantGetNextContentException if there is no next course element or this course element is not accessible.
     */
    fun getNextCourseElementIndex(answers: Map<Id<CourseElement>, Answer>, elementId: String): Int {
        // Next of an unknown id gives -1 + 1 = 0, the first element.
        val index = getElementIndex(elementId) + 1
        checkIndexAccessible(answers, index)
        return index
    }

    /**
     * Gets the end index (marker to mark the end of the training).
     * Throws CantGetNextContentException if training is not finished.
     */
    fun getEndIndex(answers: Map<Id<CourseElement>, Answer>): Int {
        checkEndAccessible(answers)
        return endIndex
    }

    /**
     * Checks if this index is accessible and throws a CantGetNextContentException if it is not.
     */
    fun checkIndexAccessible(answers: Map<Id<CourseElement>, Answer>, courseElementIndex: Int) {
        // The end marker has its own rule because there is no element at that index.
        if (courseElementIndex == endIndex) {
            checkEndAccessible(answers)
        } else {
            checkElementAccessible(answers, courseElementIndex)
        }
    }

    /**
     * Checks if this element index is accessible and throws a CantGetNextContentException if it is not.
     */
    private fun checkElementAccessible(answers: Map<Id<CourseElement>, Answer>, courseElementIndex: Int) {
        // A negative index, as for an unknown id, always passes this check.
        if (courseElementIndex > getLastAccessibleElementIndex(answers)) {
            throw CantGetNextContentException()
        }
    }

    /**
     * Checks if training is accessible and throws a CantGetNextContentException if it is not.
     */
    private fun checkEndAccessible(answers: Map<Id<CourseElement>, Answer>) {
        if (!isFinished(answers)) {
            throw CantGetNextContentException()
        }
    }

    /**
     * Gets a number that lists current index opened in training (it can be an element or the end marker).
     */
    fun getLastAccessibleElementIndex(answers: Map<Id<CourseElement>, Answer>): Int =
        if (elements.isEmpty() || this.lastPlayedElementIndex == null) {
            0
        } else {
            // Only an active attempt may advance past a completed element; e.g. last played 3 and
            // completed gives 4, which may equal endIndex.
            this.lastPlayedElementIndex + if (isActive && hasCompletedElement(lastPlayedCourseElement!!, answers)) {
                1
            } else {
                0
            }
        }

    /**
     * Returns the updated attempt according to the new shown elementIndex
     */
    fun updateAttemptForNewShownElement(elementIndex: Int): PlayerAttempt {
        // Progress never moves backwards: revisiting an earlier element keeps the furthest index.
        val newLastPlayedElementIndex = max(this.lastPlayedElementIndex ?: -1, elementIndex)
        // Throws if the resulting index is outside elements, including the end marker, so callers
        // must pass a real element index.
        val newLastPlayedElementId = elements[newLastPlayedElementIndex].id
        val newProgress = if (elements.isEmpty()) {
            100
        } else {
            // Integer division of the reached index; e.g. index 2 of 5 elements gives 40, and the
            // last element gives less than 100.
            newLastPlayedElementIndex * 100 / elements.size
        }
        return copy(
            lastPlayedElementId = newLastPlayedElementId.raw,
            progress = newProgress,
        )
    }

    fun hasCompletedElement(element: CourseElement, answers: Map<Id<CourseElement>, Answer>): Boolean =
        if (element.isQuestion) {
            val answer = answers[element.id]
            (answer != null && answer.isSent) || isSkippableQuestion(element)
        } else {
            true
        }

    /**
     * Open-ended questions count as done when the attempt does not require answering them.
     */
    private fun isSkippableQuestion(element: CourseElement): Boolean =
        element is CourseElement.Question &&
            element.isOpenEnded &&
            !options.answerOpenQuestions

    enum class Result {
        RETRY,
        FAILED,
        FAILED_MAX_ATTEMPTS,
        WAIT,
        SUCCESS,
        PROGRAM_ENDED,
        FREE_ATTEMPT_MODULE,
        OFFLINE_ATTEMPT_MODULE_SUCCESS,
    }
}
