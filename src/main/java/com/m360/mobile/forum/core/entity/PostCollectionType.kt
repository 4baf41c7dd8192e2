/*
 * Names the collection kinds used by posts. toCourseElementType passes the constant's name string
 * to the course parser, so renaming a constant changes its result.
 */
package com.m360.mobile.forum.core.entity

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.api.toCourseElementType

enum class PostCollectionType {
    Users,
    Questions,
    Medias,
    Sheets,
    Polls,
    ProgramSession,
    Courses,
    Groups,
    LearningNeeds,
    Responses,
    Posts,
    Projects,
    ;

    fun toCourseElementType(): CourseElement.Type {
        return name.toCourseElementType()
    }
}
