/*
 * Realm row pairing a group id and user id with a welcome message flag that defaults to not
 * hidden.
 */
package com.m360.android.core.group.data.realm.entity

import io.realm.RealmObject

/** What this device remembers for one user in one group, such as a dismissed welcome message. */
open class RealmGroupUserLocalData : RealmObject() {
    var groupId: String = ""
    var userId: String = ""
    var isWelcomeMessagePermanentlyHidden: Boolean = false
}
