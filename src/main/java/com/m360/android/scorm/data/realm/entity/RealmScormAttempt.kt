package com.m360.android.scorm.data.realm.entity

import io.realm.RealmObject

/** The SCORM runtime data of an offline attempt, kept inside its RealmAttempt. */
open class RealmScormAttempt(
    var mediaId: String = "",
    var companyId: String = "",
    var version: String? = null,
    var title: String? = null,
    var cam: String? = null,
    var activities: String? = null,
    var sharedObjectives: String? = null,
    var sharedData: String? = null,
    var userName: String? = null,
    var lastActivityId: String? = null,
    var score: Int? = null,
    var completed: Boolean = false,
) : RealmObject()
