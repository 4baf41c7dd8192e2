package com.m360.android.core.offline.data.realm.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Info about course offline availability.
 */
open class RealmSharedModeCourse(
    /**
     * Id of the course.
     */
    @PrimaryKey
    open var id: String = "",
    /**
     * When was the course made offline available.
     */
    open var offlinedAt: Date? = null,
    /**
     * List of all groups who has saved the course.
     */
    open var groups: RealmList<String> = RealmList(),
) : RealmObject()
