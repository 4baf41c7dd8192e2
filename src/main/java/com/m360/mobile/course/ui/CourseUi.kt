/*
 * Holds the single colour constant shared by course UI models; the literal exceeds Int range, so
 * it is a Long.
 */
package com.m360.mobile.course.ui

object CourseUi {
    @Suppress("MagicNumber")
    const val COLOR = 0xFF00A0FF
}
