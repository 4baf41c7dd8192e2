/*
 * Turns CourseNavigation requests into a CourseActivity launch. A free course gets an
 * AttemptContext.Free built from its course id. A path course gets an AttemptContext.Path built
 * from both the course id and the path session id. Both routes converge on navigateToCourse, which
 * builds the intent and starts it from the held context.
 */
package com.m360.android.flowcontroller

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.m360.android.navigation.course.view.CourseActivity
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.util.toId

class ActivityCourseNavigator(private val context: Context) : CourseNavigator {

    override fun navigate(courseNavigation: CourseNavigation) {
        when (courseNavigation) {
            is CourseNavigation.NavigateToFreeCourse -> navigateToFreeCourse(courseNavigation)
            is CourseNavigation.NavigateToPathCourse -> navigateToPathCourse(courseNavigation)
        }
    }

    private fun navigateToFreeCourse(navigation: CourseNavigation.NavigateToFreeCourse) {
        navigateToCourse(AttemptContext.Free(navigation.courseId.toId()))
    }

    private fun navigateToPathCourse(navigation: CourseNavigation.NavigateToPathCourse) {
        navigateToCourse(AttemptContext.Path(navigation.courseId.toId(), navigation.pathSessionId.toId()))
    }

    private fun navigateToCourse(attemptContext: AttemptContext) {
        val intent = CourseActivity.run {
            createIntent(context, CourseActivity.Params(attemptContext))
        }.also { // starting an activity from a non-activity context requires a new task
            // With an Activity context no flag is added, so the course opens in the caller's task.
            if (context !is Activity) {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        context.startActivity(intent)
    }
}
