/*
 * Turns media entities and ids into MediaContent.Online values by picking a URL builder for each
 * media type or entity kind and flagging whether the target is resizable. getMediaContent gives
 * the content itself and getMediaThumbnail gives a preview; both return null for types with no URL
 * here. Every URL starts from the base URLs in UrlConfig. The remaining methods wrap image URLs
 * for users, groups, courses, programs and paths.
 */
package com.m360.mobile.media.data.api.url

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.UrlConfig

class MediaContentUrlProvider(
    private val urlConfig: UrlConfig
) {

    /**
     * These are getters, not stored values, so each URL is built from whatever UrlConfig returns
     * at call time.
     */
    private val mediaApiUrl: String get() = urlConfig.mediaApiUrl
    private val videoBaseUrl: String get() = urlConfig.videoDownloadBaseUrl

    /**
     * Only images are marked resizable. The seven third-party and embed-style types listed last
     * return null.
     */
    fun getMediaContent(media: Media): MediaContent.Online? {
        return when (media.mediaType) {
            MediaType.Image -> ImageMedia.getImageUrl(mediaApiUrl, media.id, media.companyId).let {
                MediaContent.Online(it, resizable = true)
            }

            // SCORM content is addressed by the media's own URL suffix, appended to the media API
            // base.
            MediaType.Scorm -> MediaContent.Online(
                mediaApiUrl + "/" + media.urlSuffix,
                resizable = false
            )

            // Document types go through getFileContentUrl, which picks between the original file
            // and its PDF rendition.
            MediaType.Pdf,
            MediaType.Excel,
            MediaType.Word,
            MediaType.Slideshow,
            MediaType.Attachment -> getFileContentUrl(media).let {
                MediaContent.Online(it, resizable = false)
            }

            // Hosted video passes its format list and extension so that VideoMedia can point at a
            // direct file.
            MediaType.Video -> VideoMedia.getFileUrl(
                mediaApiUrl,
                videoBaseUrl,
                media.id,
                media.companyId,
                media.videoFormats,
                media.extension
            ).let {
                MediaContent.Online(it, resizable = false)
            }

            MediaType.Dailymotion,
            MediaType.Youtube,
            MediaType.Slideshare,
            MediaType.Vimeo,
            MediaType.Embed,
            MediaType.Flash,
            MediaType.Googledoc -> null
        }
    }

    private fun getFileContentUrl(media: Media): String {
        // Any PDF, or a Word file with convertedToPdf set, takes the /pdf proxy URL. Other
        // unconverted files get the original through the proxy.
        return if (media.mediaType != MediaType.Pdf && !media.convertedToPdf)
            FileMedia.getFileUrl(mediaApiUrl, media.id, media.companyId)
        else
            PdfMedia.getFileUrl(mediaApiUrl, media.id, media.companyId)
    }

    /**
     * Images, documents, hosted video and embeds use media API thumbnails marked resizable.
     * Dailymotion and YouTube thumbnails come from those services and are not marked resizable.
     */
    fun getMediaThumbnail(media: SimpleMedia): MediaContent.Online? {
        return when (media.mediaType) {
            MediaType.Image -> ImageMedia.getImageUrl(mediaApiUrl, media.id, media.companyId).let {
                MediaContent.Online(it, resizable = true)
            }

            MediaType.Pdf -> PdfMedia.getThumbnailUrl(mediaApiUrl, media.id, media.companyId).let {
                MediaContent.Online(it, resizable = true)
            }

            MediaType.Excel,
            MediaType.Word,
            MediaType.Slideshow,
            MediaType.Attachment -> FileMedia.getThumbnailUrl(mediaApiUrl, media.id, media.companyId).let {
                MediaContent.Online(it, resizable = true)
            }

            // Vimeo shares the hosted-video thumbnail endpoint, which is keyed by the media id.
            MediaType.Video,
            MediaType.Vimeo -> VideoMedia.getImageUrl(mediaApiUrl, media.id, media.companyId)
                .let {
                    MediaContent.Online(it, resizable = true)
                }

            // Dailymotion and YouTube require self to be non-null; a null self throws here.
            MediaType.Dailymotion -> DailymotionMedia.getThumbnailUrl(media.self!!).let {
                MediaContent.Online(it, resizable = false)
            }

            MediaType.Youtube -> YoutubeMedia.getThumbnailUrl(media.self!!).let {
                MediaContent.Online(it, resizable = false)
            }

            MediaType.Embed -> EmbedMedia.getThumbnailUrl(mediaApiUrl, media.id, media.companyId).let {
                MediaContent.Online(it, resizable = true)
            }

            // Scorm has content but no thumbnail, so this method returns null for it while
            // getMediaContent gives a URL.
            MediaType.Scorm,
            MediaType.Slideshare,
            MediaType.Flash,
            MediaType.Googledoc -> null
        }
    }

    /**
     * A different timestamp gives a different URL; null leaves the timestamp parameter off.
     */
    fun getUserPortrait(userId: Id<*>, timestamp: Timestamp?): MediaContent.Online =
        UserMedia.getPortraitUrl(mediaApiUrl, userId, timestamp).let { url ->
            MediaContent.Online(url, resizable = true)
        }

    fun getUserBanner(userId: Id<*>, timestamp: Timestamp?): MediaContent.Online =
        UserMedia.getBannerUrl(mediaApiUrl, userId, timestamp).let { url ->
            MediaContent.Online(url, resizable = false)
        }

    /**
     * This image and those below are marked not resizable, unlike the portrait.
     */
    fun getGroupImage(groupId: Id<*>, companyId: Id<Company>): MediaContent.Online =
        GroupMedia.getImageUrl(mediaApiUrl, groupId, companyId).let { url ->
            MediaContent.Online(url, resizable = false)
        }

    fun getCourseImage(courseId: Id<*>, companyId: Id<Company>): MediaContent.Online =
        CourseMedia.getImageUrl(mediaApiUrl, courseId, companyId).let { url ->
            MediaContent.Online(url, resizable = false)
        }

    fun getProgramSessionImage(sessionId: Id<*>, companyId: Id<Company>): MediaContent.Online =
        ProgramMedia.getSessionImageUrl(mediaApiUrl, sessionId, companyId).let { url ->
            MediaContent.Online(url, resizable = false)
        }

    fun getProgramTemplateImage(templateId: Id<*>, companyId: Id<Company>): MediaContent.Online =
        ProgramMedia.getTemplateImageUrl(mediaApiUrl, templateId, companyId).let { url ->
            MediaContent.Online(url, resizable = false)
        }

    fun getPathImage(pathId: Id<*>, companyId: Id<Company>): MediaContent.Online =
        PathMedia.getImageUrl(mediaApiUrl, pathId, companyId).let { url ->
            MediaContent.Online(url, resizable = false)
        }

    /**
     * The library image name goes into the path exactly as given, with no company.
     */
    fun getPathLibraryImage(libraryImage: String): MediaContent.Online =
        PathMedia.getLibraryImageUrl(mediaApiUrl, libraryImage).let { url ->
            MediaContent.Online(url, resizable = false)
        }
}
