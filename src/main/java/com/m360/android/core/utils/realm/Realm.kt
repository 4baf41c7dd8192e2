/*
 * Realm extensions that detach a nullable managed object into an unmanaged copy.
 */
package com.m360.android.core.utils.realm

import io.realm.Realm
import io.realm.RealmObject

@Suppress("NOTHING_TO_INLINE")
inline fun <T : RealmObject> Realm.copyFromRealmOrNull(realmObject: T?): T? {
    return realmObject?.let { copyFromRealm(it) }
}

@Suppress("NOTHING_TO_INLINE")
inline fun <T : RealmObject> Realm.copyFromRealmOrThrow(realmObject: T?): T {
    // A null argument throws NullPointerException here instead of returning.
    return copyFromRealmOrNull(realmObject)!!
}
