/*
 * Describes a local file to upload. fromFile takes the name from the text after the last slash, or
 * the whole path if there is none: "/tmp/pic.png" gives "pic.png" and Image.
 */
package com.m360.mobile.media.core.entity

data class MediaToUpload(
    val name: String,
    val type: MediaType,
    val filePath: String,
) {
    companion object {
        fun fromFile(
            filePath: String,
        ) = MediaToUpload(
            name = filePath.substringAfterLast("/"),
            type = MediaType.fromFile(filePath),
            filePath
        )
    }
}
