/*
 * Stores a course as a Realm object keyed by a required id, holding its elements, stats, progress,
 * media and translations. It also keeps a list of ids of users who downloaded the course.
 * addDownloadedBy and removeUserAccess edit that list, and both do nothing when the user id is
 * null. The companion constants hold field names for queries.
 */
package com.m360.android.core.course.data.realm.entity

import com.m360.android.core.training.realm.entity.RealmSkill
import com.m360.android.core.utils.realm.RealmString

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

import java.util.Date

open class RealmCourse(
    @PrimaryKey
    @Required
    var id: String = "",
    var companyId: String = "",
    var elements: RealmList<RealmElementSummary>? = null,
    var stats: RealmStats? = null,
    var offlinedAt: Date? = null,
    var author: String? = null,
    var name: String? = null,
    var skills: RealmList<RealmSkill>? = null,
    var externalContent: RealmExternalContent? = null,
    var mainMedia: String? = null,
    var description: String? = null,
    var socialDiscussion: Boolean = true,
    var canBeOffline: Boolean = false,
    var scormSummary: RealmScormSummary? = null,
    var mobileFriendly: Boolean = true,
    var mediaList: RealmList<RealmString> = RealmList(),
    var downloaded: Boolean = false,
    @Deprecated("Use SharedModeRepository")
    private var sharedModeFlag: Boolean = false,
    var progress: RealmCourseProgress? = null,
    var courseDurationInMin: Int? = null,
    var language: String = "",
    var defaultLanguage: String? = null,
    var translations: RealmList<RealmString> = RealmList(),
    var syncedAt: Long = 0L
) : RealmObject() {

    /** Ids of the users who downloaded this course. */
    var downloadedBy: RealmList<RealmString>? = null

    companion object {

        const val ARG_ID = "id"

        /**
         * This dotted path reaches into the elements of the downloadedBy list, so a query can
         * match a single user id inside it.
         */
        const val ARG_DOWNLOADED_BY = "downloadedBy.val"

        const val ARG_DOWNLOADED = "downloaded"
    }

    /**
     * The list is created on the first add. Later adds skip any id that contains already reports
     * as present.
     */
    fun addDownloadedBy(userId: String?) {
        if (userId == null) return
        val realmString = RealmString(userId)
        if (downloadedBy == null) {
            downloadedBy = RealmList()
            downloadedBy!!.add(realmString)
        } else if (downloadedBy?.contains(realmString) != true) {
            downloadedBy!!.add(realmString)
        }
    }

    /**
     * A null list stays null, so removal only touches a list that already exists.
     */
    fun removeUserAccess(userId: String?) {
        if (userId == null) return
        if (downloadedBy != null)
            downloadedBy?.remove(RealmString(userId))
    }
}
