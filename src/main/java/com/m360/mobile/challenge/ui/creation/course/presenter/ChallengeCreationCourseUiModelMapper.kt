/*
 * Turns fetched courses into training UI models using the author map, then builds the screen state
 * from those models, the search text and the current selection. An empty course list yields
 * NoCourses, while a search that matches nothing still yields Content with an empty list.
 */
package com.m360.mobile.challenge.ui.creation.course.presenter

import com.m360.mobile.challenge.ui.creation.course.model.ChallengeCreationCourseUiModel
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.ui.mapper.CourseToTrainingUiModelMapper
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

class ChallengeCreationCourseUiModelMapper(
    private val courseMapper: CourseToTrainingUiModelMapper,
) {

    fun mapCourses(courses: List<Course>, users: Map<Id<User>, User>) =
        courses.map { course ->
            courseMapper.map(course, users)
        }

    fun map(
        courses: List<TrainingUiModel>,
        searchText: String,
        selectedCourseId: Id<Course>?,
    ): ChallengeCreationCourseUiModel =
        if (courses.isNotEmpty()) {
            // Case-insensitive substring match on the title: an empty search keeps every course,
            // and "ma" keeps both "Math" and "Grammar".
            val filteredCourses = courses.filter {
                it.title.contains(searchText, ignoreCase = true)
            }
            val contents =
                filteredCourses.map { course ->
                    course.toContent(selectedCourseId)
                }
            ChallengeCreationCourseUiModel.Content(
                searchText = searchText,
                contents = contents,
                isNextEnabled = selectedCourseId != null,
            )
        } else ChallengeCreationCourseUiModel.NoCourses

    private fun TrainingUiModel.toContent(selectedCourseId: Id<Course>?): ChallengeCreationCourseUiModel.Content.Course =
        ChallengeCreationCourseUiModel.Content.Course(
            course = this,
            isSelected = trainingId.id == selectedCourseId?.raw,
        )
}
