/*
 * Lists media kinds, groups the video and image kinds, and maps file extensions to a kind by
 * substring matching.
 */
package com.m360.mobile.media.core.entity

enum class MediaType {
    Dailymotion, Youtube, Scorm,
    Video, Slideshare, Vimeo, Embed,
    Excel, Flash, Image, Googledoc,
    Attachment, Pdf, Word,
    Slideshow;

    val isVideo get() = listOf(Video, Dailymotion, Youtube, Vimeo).contains(this)

    val isVideoOrImage get() = isVideo || this == Image

    companion object {
        /**
         * If the path has no dot, the whole path becomes the extension. Matching is
         * case-sensitive, so "clip.MP4" yields Attachment.
         */
        fun fromFile(
            filePath: String
        ): MediaType = fromExtension("." + filePath.substringAfterLast("."))

        /**
         * Expects a leading dot and checks the lists in order, so ".flv" returns Video before
         * Flash is reached. Partial extensions such as ".jp" also match.
         */
        fun fromExtension(
            extension: String
        ) = when {
            ".bmp,.ico,.jpg,.jpeg,.gif,.png".contains(extension) -> Image
            ".ppt,.pptx".contains(extension) -> Slideshow
            ".xls,.xlsm,.xlsx,.csv".contains(extension) -> Excel
            ".3gp,.avi,.flv,.m2ts,.m4v,.mov,.mkv,.mp4,.mpeg,.mpg,.mts,.vob,.webm,.wmv".contains(extension) -> Video
            ".flv,.swf".contains(extension) -> Flash
            ".pdf".contains(extension) -> Pdf
            ".doc,.docx".contains(extension) -> Word
            else -> Attachment
        }
    }
}
