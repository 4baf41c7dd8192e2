package com.m360.android.core.training.realm.entity

import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject

/** The groups whose catalog lists a training. */
open class RealmGroupsLibrary(
    var catalog: RealmList<RealmString> = RealmList(),
) : RealmObject()
