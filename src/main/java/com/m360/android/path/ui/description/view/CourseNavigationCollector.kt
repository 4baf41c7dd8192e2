/*
 * Hands each course navigation value emitted by the collected flow to the wrapped course
 * navigator, one navigate call per emission.
 */
package com.m360.android.path.ui.description.view

import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator

import kotlinx.coroutines.flow.FlowCollector

internal class CourseNavigationCollector(
    private val navigator: CourseNavigator,
) : FlowCollector<CourseNavigation> {
    override suspend fun emit(value: CourseNavigation) {
        navigator.navigate(value)
    }
}
