/*
 * Answers and updates the offline download status of courses stored in the default Realm, using
 * each RealmCourse's downloaded flag, canBeOffline flag and downloadedBy user list. Each public
 * method opens its own Realm instance and closes it through use, and all writes go through
 * executeTransaction. The downloaded flag marks a course as present on the device, while
 * downloadedBy links it to the users allowed to use that copy. updateOfflineCoursesAccess keeps
 * those links in step with what the current user may access.
 */
package com.m360.android.core.course.data.realm

import com.m360.android.core.course.core.boundary.CourseOfflineRepository
import com.m360.android.core.course.data.realm.entity.RealmCourse
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.getRaws
import com.m360.mobile.util.toId
import io.realm.Realm
import io.realm.kotlin.where
import javax.inject.Inject

class RealmCourseOfflineRepository @Inject constructor() : CourseOfflineRepository {
    override fun isOffline(courseId: Id<Course>): Boolean =
        Realm.getDefaultInstance().use {
            it.where<RealmCourse>()
                .equalTo("id", courseId.raw)
                .equalTo("downloaded", true)
                .count() > 0
        }

    override fun getOfflineState(courseId: Id<Course>): DownloadState = Realm.getDefaultInstance().use {
        val course = getRealmCourse(courseId, it)
        getOfflineState(course, courseId)
    }

    /**
     * A course missing from the database gives UNKNOWN. Otherwise canBeOffline chooses between
     * NOT_DOWNLOADABLE and the downloaded check, which queries again by id in a separate Realm
     * instance.
     */
    private fun getOfflineState(course: RealmCourse?, courseId: Id<Course>): DownloadState = when {
        course == null -> DownloadState.UNKNOWN
        course.canBeOffline -> if (isOffline(courseId)) DownloadState.DOWNLOADED else DownloadState.DOWNLOADABLE
        else -> DownloadState.NOT_DOWNLOADABLE
    }

    override fun getOfflineCourseIds(userId: Id<User>): List<Id<Course>> {
        return Realm.getDefaultInstance().use { realm ->
            realm.where<RealmCourse>().equalTo("downloaded", true)
                .contains("downloadedBy.val", userId.raw)
                .findAll()
                .map { it.id.toId() }
        }
    }

    /**
     * Finds downloaded courses that no user is linked to through downloadedBy.
     */
    override fun getOfflineCoursesWithNoUser(): List<Id<Course>> {
        return Realm.getDefaultInstance().use { realm ->
            realm.where<RealmCourse>().equalTo("downloaded", true)
                .isEmpty("downloadedBy.val")
                .findAll()
                .map { it.id.toId() }
        }
    }

    private fun getRealmCourse(courseId: Id<Course>, realm: Realm): RealmCourse? {
        return realm.where<RealmCourse>()
            .equalTo("id", courseId.raw)
            .findFirst()
    }

    override fun setDownloaded(
        courseId: Id<Course>,
        downloaded: Boolean
    ) {
        Realm.getDefaultInstance().use {
            // An unknown id returns before any transaction is opened, so the database is left
            // untouched; addDownloadedBy below behaves the same way.
            val course = getRealmCourse(courseId, it) ?: return
            it.executeTransaction { course.downloaded = downloaded }
        }
    }

    override fun updateOfflineCoursesAccess(
        currentUserId: Id<User>,
        accessibleCourses: List<Id<Course>>,
    ) {
        Realm.getDefaultInstance().use {
            // Both passes run in one transaction. An empty accessible list becomes null, so no in
            // filter is ever built with an empty array. In that case the revoke pass drops the
            // user from every downloaded course they are linked to, and the grant pass is skipped.
            // Example: the user is linked to A and B, and the accessible list is [B, C] with C
            // downloaded. A loses the user, C gains them, and B is unchanged.
            it.executeTransaction { realm ->
                val accessibleCourseRaws = accessibleCourses
                    .takeIf { it.isNotEmpty() }
                    ?.getRaws()
                    ?.toTypedArray()
                // Revoke the user's access to downloaded courses that are no longer accessible
                var query = realm.where<RealmCourse>().equalTo("downloaded", true)
                    .contains("downloadedBy.val", currentUserId.raw)
                if (accessibleCourseRaws != null) {
                    query = query.not().`in`("id", accessibleCourseRaws)
                }
                query.findAll().forEach { course -> course.removeUserAccess(currentUserId.raw) }

                // Grant the user access to accessible downloaded courses not yet linked to them
                if (accessibleCourseRaws != null) {
                    realm.where<RealmCourse>()
                        .`in`("id", accessibleCourseRaws)
                        .equalTo("downloaded", true)
                        .not().contains("downloadedBy.val", currentUserId.raw)
                        .findAll()
                        .forEach { course -> course.addDownloadedBy(currentUserId.raw) }
                }
            }
        }
    }

    override fun addDownloadedBy(
        courseId: Id<Course>,
        loggedUserId: Id<User>
    ) {
        Realm.getDefaultInstance().use {
            val course = getRealmCourse(courseId, it) ?: return@use
            it.executeTransaction { course.addDownloadedBy(loggedUserId.raw) }
        }
    }

    override fun setOffline(courseId: Id<Course>, isOffline: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { localRealm ->
                val course = getRealmCourse(courseId, localRealm)
                // Here the lookup happens inside the transaction, so an unknown id simply commits
                // an empty transaction.
                course?.downloaded = isOffline
            }
        }
    }
}
