/*
 * Realm model for a cached account user; mail is the primary key, and the companion constants name
 * the fields used in queries, so renaming a property means updating its constant.
 */
package com.m360.android.core.account.data.realm.entity

import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

internal open class RealmAccountUser : RealmObject() {
    @PrimaryKey
    var mail = ""

    var id = ""
    var name = ""

    var companyId = ""
    var groups = RealmList<RealmString>()
    var administratedGroups = RealmList<RealmString>()

    var defaultPassword = false
    var fromSso = false

    var bcrypt = ""
    var hashVersion = 0
    var syncedAt = 0L

    companion object {
        const val ID = "id"
        const val MAIL = "mail"
        const val SYNCED_AT = "syncedAt"
    }
}
