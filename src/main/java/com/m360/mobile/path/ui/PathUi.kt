/*
 * Holds the path colours as Long constants, since these hex values exceed the Int range. The
 * completed-progress and assessment-succeeded colours share one value.
 */
package com.m360.mobile.path.ui

object PathUi {
    const val COLOR = 0xFF8E51E7
    const val PROGRESS_COMPLETED_COLOR = 0xFF36B37E
    const val BACKGROUND_COLOR = 0xFFECE2FB
    const val ASSESSMENT_PENDING_COLOR = 0xFFFFC10D
    const val ASSESSMENT_SUCCEEDED_COLOR = 0xFF36B37E
    const val ASSESSMENT_FAILED_COLOR = 0xFFEB4040
    const val ASSESSMENT_LOCKED_COLOR = 0xFFE6E9F0
}
