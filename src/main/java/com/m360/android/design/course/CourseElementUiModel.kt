/*
 * Holds what a course element row needs to be shown, plus the ids that identify the element and
 * its course.
 */
package com.m360.android.design.course

import androidx.annotation.DrawableRes

/**
 * A course element in a list: its icon, title and type (the API's name of the element type), and
 * the course it belongs to. Only an enabled element can be opened.
 */
data class CourseElementUiModel(
    val id: String,
    @DrawableRes val icon: Int,
    val title: String,
    val type: String,
    val courseId: String,
    val isEnabled: Boolean = true,
) {
    /**
     * Mirrors isEnabled exactly, so a disabled element is never clickable.
     */
    val isClickable: Boolean
        get() = isEnabled
}
