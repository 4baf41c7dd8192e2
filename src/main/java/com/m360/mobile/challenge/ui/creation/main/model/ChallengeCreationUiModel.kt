/*
 * Lists the states a three-step challenge creation screen can show; each selection step carries
 * the choices made so far, and its stepIndex counts from 1 up to stepCount.
 */
package com.m360.mobile.challenge.ui.creation.main.model

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

sealed class ChallengeCreationUiModel(
    val stepIndex: Int,
) {

    val stepCount: Int = 3

    data class GroupsSelection(
        val selectedGroupIds: List<Id<Group>>,
    ): ChallengeCreationUiModel(stepIndex = 1)

    data class CourseSelection(
        val selectedGroupIds: List<Id<Group>>,
        val selectedCourseId: Id<Course>?,
    ): ChallengeCreationUiModel(stepIndex = 2)

    data class ExpiryDateSelection(
        val selectedExpiryDate: Timestamp,
        val error: String? = null,
    ): ChallengeCreationUiModel(stepIndex = 3)

    /**
     * Non-step states use negative indexes, so they never fall within 1 to stepCount.
     */
    object Creating : ChallengeCreationUiModel(stepIndex = -1)
    object Finished : ChallengeCreationUiModel(stepIndex = -2)
}
