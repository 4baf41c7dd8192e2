/*
 * Pairs a course element id and type with a name that may be null.
 */
package com.m360.mobile.course.core.entity

import com.m360.mobile.util.Id

data class CourseElementSummary(
    val id: Id<CourseElement>,
    val type: CourseElement.Type,
    val name: String?,
)
