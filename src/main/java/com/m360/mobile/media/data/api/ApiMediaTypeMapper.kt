/*
 * Converts the API's media type strings into MediaType values, one fixed string per constant.
 */
package com.m360.mobile.media.data.api

import com.m360.mobile.media.core.entity.MediaType

/**
 * Matching is exact and case-sensitive, so "YouTube" or "pdf " falls through to else.
 */
internal fun String.toMediaType(): MediaType {
    // Any unlisted string throws IllegalArgumentException instead of a default, so callers mapping
    // a whole response must handle that exception.
    return when (this) {
        "youtube"     -> MediaType.Youtube
        "vimeo"       -> MediaType.Vimeo
        "dailymotion" -> MediaType.Dailymotion
        "googledoc"   -> MediaType.Googledoc
        "embed"       -> MediaType.Embed
        "slideshare"  -> MediaType.Slideshare
        "slideshow"   -> MediaType.Slideshow
        "video"       -> MediaType.Video
        "image"       -> MediaType.Image
        "pdf"         -> MediaType.Pdf
        "excel"       -> MediaType.Excel
        "word"        -> MediaType.Word
        "flash"       -> MediaType.Flash
        "attachment"  -> MediaType.Attachment
        "scorm"       -> MediaType.Scorm
        else          -> throw IllegalArgumentException("Unexpected media type $this")
    }
}
