/*
 * Realm-stored skill; level defaults to 0, and id and name default to null.
 */
package com.m360.android.core.training.realm.entity

import io.realm.RealmObject

open class RealmSkill(
    var id: String? = null,
    var name: String? = null,
    var level: Int = 0,
) : RealmObject()
