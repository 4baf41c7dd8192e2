package com.m360.android.core.offline.data.realm.entity

import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Info about session offline availability.
 */
open class RealmSharedModeSession(
    /**
     * Id of the session.
     */
    @PrimaryKey
    open var id: String = "",
    /**
     * List of ids of all users, who have saved session content.
     */
    open var users: RealmList<RealmString> = RealmList(),
    /**
     * When was the session made offline available.
     */
    open var offlinedAt: Date? = null,
    /**
     * List of all groups who has saved content of the session.
     */
    open var groups: RealmList<String> = RealmList(),
) : RealmObject()
