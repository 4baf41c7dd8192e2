/*
 * Describes a course destination: a path course carries both a course id and a path session id,
 * while a free course needs only the course id.
 */
package com.m360.mobile.course.navigation

sealed class CourseNavigation {
    data class NavigateToPathCourse(val courseId: String, val pathSessionId: String) : CourseNavigation()
    data class NavigateToFreeCourse(val courseId: String) : CourseNavigation()
}
