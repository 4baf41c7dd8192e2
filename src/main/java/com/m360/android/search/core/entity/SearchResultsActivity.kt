package com.m360.android.search.core.entity

import com.m360.mobile.course.core.entity.CourseElement

/**
 * A course element found by the search, with the course it belongs to.
 */
data class SearchResultsActivity(
    val id: String,
    val name: String,
    val courseId: String,
    val type: CourseElement.Type,
)
