/*
 * Immutable preview of a course element that holds the ids needed to open it next to ready-to-show
 * display values.
 */
package com.m360.mobile.feed.ui.model.component

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.util.Id

/**
 * courseId is always required, but programId may be null; elementTypeIcon is an Int and
 * reactionsCount is already a String rather than a number.
 */
data class CourseElementPreviewUiModel(
    val courseElementId: Id<CourseElement>,
    val courseElementType: CourseElement.Type,
    val courseId: Id<Course>,
    val programId: Id<ProgramSession>?,
    val elementTypeIcon: Int,
    val title: String?,
    val authorName: String?,
    val reactionsCount: String?,
)
