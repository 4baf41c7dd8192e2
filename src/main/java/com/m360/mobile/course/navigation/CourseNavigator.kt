/*
 * Implementations receive one CourseNavigation value per call and act on whichever destination it
 * holds.
 */
package com.m360.mobile.course.navigation

interface CourseNavigator {
    fun navigate(courseNavigation: CourseNavigation)
}
