package com.m360.android.core.courseelement.data.realm.entity

import io.realm.RealmObject

/** The image of an area question, as the media server describes it. */
open class ImageDetailed(
    var id: String = "",
    var name: String? = null,
    var type: String? = null,
    var company: String? = null,
    var author: String? = null,
    /** Epoch milliseconds, as a string. */
    var modifiedAt: String? = null,
    var extension: String? = null,
    var url: String? = null,
    var thumbnail: String? = null,
    var width: Int? = null,
    var height: Int? = null,
) : RealmObject()
