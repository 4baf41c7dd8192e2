/*
 * Lists the media types the API sends as JSON strings and converts each one to the domain
 * MediaType. Moshi matches each constant by the lowercase name in its @Json annotation, not by the
 * constant name. toMediaType is an exhaustive when without else, so a new constant will not
 * compile until it is mapped.
 */
package com.m360.android.core.courseelement.core.entity

import com.m360.mobile.media.core.entity.MediaType
import com.squareup.moshi.Json

enum class ApiMedia360Type {
    @Json(name = "dailymotion")
    DAILYMOTION,

    @Json(name = "youtube")
    YOUTUBE,

    @Json(name = "scorm")
    SCORM,

    @Json(name = "video")
    VIDEO,
    @Json(name = "slideshare")
    SLIDESHARE,

    @Json(name = "vimeo")
    VIMEO,
    @Json(name = "embed")
    EMBED,

    @Json(name = "excel")
    EXCEL,
    @Json(name = "flash")
    FLASH,

    @Json(name = "image")
    IMAGE,
    @Json(name = "googledoc")
    GOOGLEDOC,
    @Json(name = "attachment")
    ATTACHMENT,
    @Json(name = "pdf")
    PDF,
    @Json(name = "word")
    WORD,

    @Json(name = "slideshow")
    SLIDESHOW;

    /**
     * Maps one-to-one: each constant goes to the MediaType of the same name.
     */
    fun toMediaType(): MediaType = when (this) {
        DAILYMOTION -> MediaType.Dailymotion
        YOUTUBE -> MediaType.Youtube
        SCORM -> MediaType.Scorm
        VIDEO -> MediaType.Video
        SLIDESHARE -> MediaType.Slideshare
        VIMEO -> MediaType.Vimeo
        EMBED -> MediaType.Embed
        EXCEL -> MediaType.Excel
        FLASH -> MediaType.Flash
        IMAGE -> MediaType.Image
        GOOGLEDOC -> MediaType.Googledoc
        ATTACHMENT -> MediaType.Attachment
        PDF -> MediaType.Pdf
        WORD -> MediaType.Word
        SLIDESHOW -> MediaType.Slideshow
    }
}
