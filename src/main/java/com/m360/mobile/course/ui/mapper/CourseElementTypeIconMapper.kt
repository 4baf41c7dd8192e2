/*
 * Picks the icon drawable for a course element type, with several types sharing one icon.
 */
package com.m360.mobile.course.ui.mapper

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.ui.Drawables

/**
 * The when has no else branch, so a new Type value must get an icon here before this compiles.
 */
fun CourseElement.Type.toIcon() = when (this) {
    CourseElement.Type.MEDIA, CourseElement.Type.EXTERNAL_CONTENT -> Drawables.getRes(id = "ic_media")
    CourseElement.Type.SHEET -> Drawables.getRes(id = "ic_sheet")
    CourseElement.Type.QUESTION, CourseElement.Type.POLL -> Drawables.getRes(id = "ic_question")
}
