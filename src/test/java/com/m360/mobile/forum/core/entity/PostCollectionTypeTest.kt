/*
 * Checks that each course-element post collection maps to its CourseElement.Type and that Groups
 * is refused with IllegalArgumentException.
 */
package com.m360.mobile.forum.core.entity

import com.m360.mobile.course.core.entity.CourseElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PostCollectionTypeTest {

    @Test
    fun `course element collections map to their element type and other collections are refused`() {
        assertEquals(
            listOf(CourseElement.Type.SHEET, CourseElement.Type.MEDIA, CourseElement.Type.QUESTION, CourseElement.Type.POLL),
            listOf(PostCollectionType.Sheets, PostCollectionType.Medias, PostCollectionType.Questions, PostCollectionType.Polls)
                .map { it.toCourseElementType() },
        )
        assertThrows(IllegalArgumentException::class.java) { PostCollectionType.Groups.toCourseElementType() }
    }
}
