/*
 * Converts a course entry from the feed API into a CourseFeedItem, taking ids, author, likes and
 * interaction counts from its self object and parsing its ISO-8601 date.
 */
package com.m360.mobile.feed.data.api.mapper

import com.m360.mobile.feed.core.entity.CourseFeedItem
import com.m360.mobile.feed.core.entity.CourseInteractions
import com.m360.mobile.feed.data.api.ApiFeedItem
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds

internal class ApiCourseFeedItemMapper {

    /**
     * self._id is the item id and the course id, and Timestamp.fromObjectId also derives
     * publicationDate from it; likes and interactions stay null when the API omits them.
     */
    fun map(apiFeedItem: ApiFeedItem.Course): CourseFeedItem = CourseFeedItem(
        id = apiFeedItem.self._id,
        date = Timestamp.fromIso8601String(apiFeedItem.date),
        publicationDate = Timestamp.fromObjectId(apiFeedItem.self._id),
        courseId = apiFeedItem.self._id.toId(),
        authorId = apiFeedItem.self.author.toId(),
        likes = apiFeedItem.self.likes?.toLikes(),
        interactions = apiFeedItem.self.interactions?.toInteractions(),
    )

    private fun ApiFeedItem.Course.Self.ApiInteractions.toInteractions() = CourseInteractions(
        reactionsCount = nbReactions,
        commentsCount = nbComments,
        authorIds = authors.toIds()
    )
}
