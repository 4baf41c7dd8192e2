// Stand-in for Realm Java's Kotlin extensions (realm-android-kotlin-extensions): the reified forms
// of Realm.where and Realm.createObject.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

/**
 * Only RealmObject types are accepted here; the library's bound is RealmModel.
 */
inline fun <reified T : RealmObject> Realm.where(): RealmQuery<T> = this.where(T::class.java)

inline fun <reified T : RealmObject> Realm.createObject(): T = this.createObject(T::class.java)

inline fun <reified T : RealmObject> Realm.createObject(primaryKeyValue: Any?): T = this.createObject(T::class.java, primaryKeyValue)
