/*
 * Names a media origin by id and by user, group or course collection.
 */
package com.m360.mobile.media.core.entity

data class MediaSource(
    val id: String,
    val collection: Collection
) {
    enum class Collection {
        User,
        Group,
        Course
    }
}
