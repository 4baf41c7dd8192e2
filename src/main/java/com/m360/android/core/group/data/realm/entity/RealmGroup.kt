/*
 * Stores a group as a Realm object keyed by id, keeping user, admin, coach and author user ids as
 * string lists plus a sync timestamp.
 */
package com.m360.android.core.group.data.realm.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

class RealmGroup : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var parentGroupId: String? = null
    var name: String = ""
    var companyId: String? = ""
    var ownerId: String? = null
    var users: RealmList<String> = RealmList()
    var isPublic: Boolean = false
    var allAdmins: RealmList<String> = RealmList()
    var adminsInGroup: RealmList<String> = RealmList()
    var coaches: RealmList<String> = RealmList()
    var authors: RealmList<String> = RealmList()
    var message: String? = null
    var syncedAt: Long = 0

    companion object {
        /**
         * These constants spell the property names id and syncedAt, so renaming either property
         * must be mirrored here.
         */
        const val ID = "id"
        const val SYNCED_AT = "syncedAt"
    }
}
