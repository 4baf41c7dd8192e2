package com.m360.mobile.feed.core.entity.fat

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.feed.core.entity.CourseInteractions
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Timestamp

/**
 * Represents a course publication in a feed, holding related objects instead of identifiers.
 *
 * @property id: The identifier of the activity corresponding to this feed item
 * @property date: The date of the activity
 * @property likes: Information related to likes on this item
 * @property author: The user object having made this publication
 * @property course: The object representing the [Course] related to this [FatFeedItem]
 * @property interactions: The interactions of the current user with the course
 */
data class CourseFatFeedItem(
    override val id: String,
    override val date: Timestamp,
    val likes: FatLikes?,
    override val publicationDate: Timestamp,
    override val author: User,
    val course: Course,
    val interactions: CourseInteractions?,
) : FatFeedItem()
