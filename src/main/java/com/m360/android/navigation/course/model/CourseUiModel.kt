/*
 * Screen state for a course: loading, failed, or content holding the course's module UI model.
 */
package com.m360.android.navigation.course.model

import com.m360.android.navigation.program.modules.model.ModuleUiModel

sealed class CourseUiModel {
    object Loading : CourseUiModel()

    object Error : CourseUiModel()

    data class Content(val course: ModuleUiModel.Course) : CourseUiModel()
}
