/*
 * Wraps one string for Realm lists; value reads and writes the field named val, so callers avoid
 * the backticked name.
 */
package com.m360.android.core.utils.realm

import io.realm.RealmObject

/** A string stored in a Realm list; the migration names its field "val". */
open class RealmString(
    @Suppress("PropertyName")
    open var `val`: String = "",
) : RealmObject() {
    var value: String
        get() = `val`
        set(value) {
            `val` = value
        }
}
