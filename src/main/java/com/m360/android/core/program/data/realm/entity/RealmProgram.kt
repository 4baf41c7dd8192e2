/*
 * Stores one program session in Realm under its id. It combines the server fields passed to the
 * constructor with per-device fields declared in the body. Every constructor parameter has a
 * default and the class is open, which gives Realm the no-argument constructor and the subclassing
 * it relies on. The string lists start empty, while modules and the two dependent id lists start
 * null. The add and remove helpers compare wrapped values to keep the user id lists free of
 * duplicates, and setDownloaded stamps offlinedAt so the flag and its time change together.
 */
package com.m360.android.core.program.data.realm.entity

import com.m360.android.core.training.realm.entity.RealmGroupsLibrary
import com.m360.android.core.training.realm.entity.RealmSkill
import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A program session as stored for the legacy screens and for offline use: the server's copy
 * (stored at updatedDate) and the device's own state (who downloaded it, when, and what it
 * depends on).
 */
open class RealmProgram(
    @PrimaryKey
    var id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var author: String? = null,
    var company: String? = null,
    var tutors: RealmList<RealmString> = RealmList(),
    var modules: RealmList<RealmModule>? = null,
    var mainMedia: String? = null,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var duration: Int? = null,
    var durationUnit: String? = null,
    var skills: RealmList<RealmSkill> = RealmList(),
    var groupsLibrary: RealmGroupsLibrary? = null,
    var isOpen: Boolean = false,
    var registrationValidationRequired: Boolean = false,
    var registrationRequestedBy: RealmList<RealmString> = RealmList(),
    var openUserLimit: Int? = null,
    var remainingSeats: Int? = null,
    /** When the program itself was last stored from the server. */
    var updatedDate: Date? = null,
    /** When the summary fields (name, author, description, duration) were last stored. */
    var widgetUpdatedDate: Date? = null,
) : RealmObject() {

    /**
     * Private so that setDownloaded is its only writer and keeps offlinedAt in step; isDownloaded
     * reads it.
     */
    private var downloaded: Boolean = false
    var offlinedAt: Date? = null
    var downloadedBy: RealmList<RealmString> = RealmList()
    @Deprecated("Use SharedModeRepository")
    var sharedModeFlag: Boolean = false
    /** Users who hold an open (shared) seat in the session. */
    var sharedUsers: RealmList<RealmString> = RealmList()
    var dependentMediaIds: RealmList<RealmString>? = null
        private set
    var dependentCourseIds: RealmList<RealmString>? = null
        private set

    val isDownloaded: Boolean
        get() = downloaded

    /** Marking the program downloaded also records when, which offlinedAt then answers. */
    fun setDownloaded(downloaded: Boolean) {
        this.downloaded = downloaded
        // Date() takes the device clock at the moment of the call. Passing false clears the flag
        // but leaves offlinedAt at its last value.
        if (downloaded) offlinedAt = Date()
    }

    fun setDependentMediaIds(ids: RealmList<RealmString>) {
        dependentMediaIds = ids
    }

    fun setDependentCourseIds(ids: RealmList<RealmString>) {
        dependentCourseIds = ids
    }

    /** Adds the user once. */
    fun addDownloadedBy(userId: String) {
        // Scans the list by wrapped value, so calling this twice with "u1" still leaves a single
        // entry.
        if (downloadedBy.none { it.value == userId }) downloadedBy.add(RealmString(userId))
    }

    fun removeDownloadedBy(userId: String) {
        // Removes every entry holding that value, so even duplicates stored another way are all
        // cleared.
        downloadedBy.removeAll { it.value == userId }
    }

    fun addRegistrationRequestedby(userId: String) {
        if (registrationRequestedBy.none { it.value == userId }) registrationRequestedBy.add(RealmString(userId))
    }

    fun removeRegistrationRequestedby(userId: String) {
        registrationRequestedBy.removeAll { it.value == userId }
    }
}
