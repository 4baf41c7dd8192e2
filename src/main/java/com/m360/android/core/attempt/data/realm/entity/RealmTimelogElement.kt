package com.m360.android.core.attempt.data.realm.entity

import io.realm.RealmObject

/** A span of offline play, its bounds as ISO-8601 date-times. */
open class RealmTimelogElement(
    var started: String = "",
    var ended: String = "",
) : RealmObject()
