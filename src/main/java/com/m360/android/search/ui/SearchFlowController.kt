/*
 * Declares the navigation calls made from search, each opening one kind of target (a course
 * element, path, program, group or user) from a given Activity.
 */
package com.m360.android.search.ui

import android.app.Activity

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id

interface SearchFlowController {
    fun routeToCourseElement(activity: Activity, elementId: Id<CourseElement>, elementType: CourseElement.Type, courseId: String)
    fun routeToPath(activity: Activity, pathId: String)
    fun routeToProgram(activity: Activity, programId: String)
    fun routeToGroup(activity: Activity, groupId: String)
    fun routeToUser(activity: Activity, userId: String)
}
