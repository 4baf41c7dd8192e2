/*
 * Turns an activity found by search into the design system's course element model, picking a
 * drawable icon from the element type and mapping the type to its API name.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.design.course.CourseElementUiModel
import com.m360.android.search.R
import com.m360.android.search.core.entity.SearchResultsActivity
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.api.getApiName
import javax.inject.Inject

internal class ActivityUiModelMapper @Inject constructor() {
    fun map(activity: SearchResultsActivity): CourseElementUiModel {
        // The name is trimmed of surrounding whitespace before display, and every mapped activity
        // is marked enabled regardless of its data.
        return CourseElementUiModel(
            id = activity.id,
            icon = mapIcon(activity.type),
            title = activity.name.trim(),
            type = activity.type.getApiName(),
            courseId = activity.courseId,
            isEnabled = true,
        )
    }

    /**
     * The when has no else branch, so a new CourseElement.Type stops compilation here until it
     * gets an icon; QUESTION and POLL share one icon, and EXTERNAL_CONTENT reuses the media icon.
     */
    private fun mapIcon(type: CourseElement.Type): Int {
        return when (type) {
            CourseElement.Type.SHEET -> R.drawable.ic_course_sheet
            CourseElement.Type.MEDIA -> R.drawable.ic_course_media
            CourseElement.Type.QUESTION, CourseElement.Type.POLL -> R.drawable.ic_course_question
            CourseElement.Type.EXTERNAL_CONTENT -> R.drawable.ic_course_media
        }
    }
}
