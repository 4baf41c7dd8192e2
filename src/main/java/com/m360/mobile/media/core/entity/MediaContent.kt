/*
 * Pairs an entity id with an optional online URL and an optional local file copy.
 */
package com.m360.mobile.media.core.entity

import com.m360.mobile.util.Id

data class MediaContent(
    val entityId: Id<*>,
    val online: Online?,
    val local: Local?
) {

    data class Online(
        val url: String,
        val resizable: Boolean
    )

    data class Local(
        val filePath: String,
        val outdated: Boolean
    )
}
