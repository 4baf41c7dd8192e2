/*
 * Models the states of the course step in challenge creation: loading, failure, no courses at all,
 * or a searchable list in which the user picks a course before moving on.
 */
package com.m360.mobile.challenge.ui.creation.course.model

import com.m360.mobile.design.TrainingUiModel

sealed class ChallengeCreationCourseUiModel {

    object Loading : ChallengeCreationCourseUiModel()

    object Failure : ChallengeCreationCourseUiModel()

    object NoCourses : ChallengeCreationCourseUiModel()

    /**
     * contents holds the courses matching searchText; Next is enabled once a course is selected.
     */
    data class Content(
        val searchText: String,
        val contents: List<Course>,
        val isNextEnabled: Boolean,
    ) : ChallengeCreationCourseUiModel() {

        /**
         * Pairs a displayed course with whether it is the current choice.
         */
        data class Course(
            val course: TrainingUiModel,
            val isSelected: Boolean,
        )
    }
}
