/*
 * Declares per-course offline flags and download state, looked up by course id. It also declares
 * the link between downloaded courses and users, with queries by user and for courses tied to no
 * user. It defines only this contract and no behaviour.
 */
package com.m360.android.core.course.core.boundary

import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/** Which courses are kept for offline use, and by whom. */
interface CourseOfflineRepository {
    fun isOffline(courseId: Id<Course>): Boolean
    fun getOfflineState(courseId: Id<Course>): DownloadState
    fun getOfflineCourseIds(userId: Id<User>): List<Id<Course>>
    fun getOfflineCoursesWithNoUser(): List<Id<Course>>
    fun setDownloaded(courseId: Id<Course>, downloaded: Boolean)
    fun updateOfflineCoursesAccess(currentUserId: Id<User>, accessibleCourses: List<Id<Course>>)
    fun addDownloadedBy(courseId: Id<Course>, loggedUserId: Id<User>)
    fun setOffline(courseId: Id<Course>, isOffline: Boolean)
}
