/*
 * Declares the navigation contract that the feed UI calls to leave the feed. It has one method per
 * destination, and each takes only the ids or values that destination needs. A separate hook
 * passes activity results back to whoever implements it.
 */
package com.m360.android.feed.ui

import android.content.Intent
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

interface FeedFlowController {

    /**
     * Takes the platform's activity-result arguments so an implementation can react to screens it
     * started. The data intent may be null.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Callers that omit isReplyMode open the forum in non-reply mode.
     */
    fun routeToForum(
        elementId: String,
        type: PostCollectionType,
        highlightedPostId: String,
        isReplyMode: Boolean = false,
    )

    fun routeToMedia(media: Media)

    /**
     * programId is nullable, so a course element can be routed to without a program session.
     */
    fun routeToCourseElement(
        elementId: Id<CourseElement>,
        courseElementType: CourseElement.Type,
        courseId: Id<Course>,
        programId: Id<ProgramSession>?,
    )

    fun routeToUserList(title: String, subtitle: String, userIds: List<Id<User>>)

    fun routeToReactionsList(elementId: Id<CourseElement>, courseElementType: CourseElement.Type)

    fun routeToUser(userId: Id<User>)

    fun routeToProgram(programId: Id<ProgramSession>)

    fun routeToGroup(groupId: String)

    fun routeToPath(pathId: Id<Path>)

    fun routeToCourse(courseId: Id<Course>)

    fun routeToExternalWebsite(url: String)
}
