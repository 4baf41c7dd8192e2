package com.m360.android.scorm.data.realm.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** The attempt a SCORM package starts from, downloaded with it for offline play. */
open class RealmScormAttemptTemplate(
    @PrimaryKey
    var mediaId: String = "",
    var companyId: String = "",
    var version: String? = null,
    var title: String? = null,
    var cam: String? = null,
    var activities: String? = null,
    var sharedObjectives: String? = null,
    var sharedData: String? = null,
) : RealmObject()
