/*
 * Realm rows for OfflineContent: the enum types are kept as their names, and the dependencies as
 * child rows of id and type. The defaults and open classes give Realm the no-argument constructor
 * and subclassing it needs.
 */
package com.m360.android.core.offline.data.realm.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmOfflineContent(
    @PrimaryKey
    var id: String = "",
    var type: String = "",
    var dependencies: RealmList<RealmOfflineDependency> = RealmList(),
) : RealmObject()

open class RealmOfflineDependency(
    var id: String = "",
    var type: String = "",
) : RealmObject()
