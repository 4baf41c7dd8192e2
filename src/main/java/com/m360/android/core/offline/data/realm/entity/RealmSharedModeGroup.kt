package com.m360.android.core.offline.data.realm.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A group whose content is shared on the company's devices. */
open class RealmSharedModeGroup(
    @PrimaryKey
    open var id: String = "",
) : RealmObject()
