/*
 * A feed entry about a course, holding its author, two timestamps, and likes and interaction
 * summaries that may be null.
 */
package com.m360.mobile.feed.core.entity

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class CourseFeedItem(
    override val id: String,
    val date: Timestamp,
    val publicationDate: Timestamp,
    val courseId: Id<Course>,
    override val authorId: Id<User>,
    val likes: Likes?,
    val interactions: CourseInteractions?
) : FeedItem()
