package com.m360.android.core.offline.data.realm.entity

import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * All offline contents for specific company.
 */
@Suppress("PropertyName")
open class RealmSharedModeContents(
    /**
     * Id of the company.
     */
    @PrimaryKey
    open var companyId: String = "",
    /**
     * List of all user who have saved content.
     */
    open var visibleUserIds: RealmList<RealmString> = RealmList(),
    /**
     * All offline sessions.
     */
    open var visibleSessions: RealmList<RealmSharedModeSession> = RealmList(),
    /**
     * All offline courses.
     */
    open var visibleCourses: RealmList<RealmSharedModeCourse> = RealmList(),
    /**
     * All offline groups.
     */
    open var visibleGroups: RealmList<RealmSharedModeGroup> = RealmList(),
    /**
     * All offline session ids.
     */
    open var allSessionIds: RealmList<RealmString> = RealmList(),
    /**
     * All offline course ids.
     */
    open var allCourseIds: RealmList<RealmString> = RealmList(),
    /**
     * When was the content synchronized last time.
     */
    open var syncedAt: Long = 0,
) : RealmObject() {

    /**
     * These names must match the property names exactly, since queries refer to fields by string;
     * renaming a property without updating its constant breaks the query at runtime.
     */
    companion object {
        /**
         * Name of [companyId] argument.
         */
        const val ARG_COMPANY_ID = "companyId"

        /**
         * Name of [syncedAt] argument.
         */
        const val ARG_SYNCED_AT = "syncedAt"
    }
}
