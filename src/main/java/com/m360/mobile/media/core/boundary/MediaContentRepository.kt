/*
 * Declares how media images and files are located and fetched. Synchronous methods build
 * MediaContent descriptors for users, paths, courses, program sessions, templates, groups and
 * media, and suspend methods download them. The thumbnail download overloads chain Media to
 * SimpleMedia, then to a descriptor from getMediaThumbnail, so an implementation only supplies the
 * MediaContent overload. Local copies can be removed by media id or by any entity id.
 */
package com.m360.mobile.media.core.boundary

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

interface MediaContentRepository {
    fun getUserPortrait(userId: Id<*>, timestamp: Timestamp? = null): MediaContent

    fun getUserBanner(userId: Id<*>, timestamp: Timestamp? = null): MediaContent

    /**
     * Path, course, session and template images are nullable, so callers must handle a missing
     * result; portrait, banner and group images are not.
     */
    fun getPathImage(pathId: Id<*>, companyId: Id<Company>): MediaContent?

    fun getPathLibraryImage(libraryImage: String): MediaContent?

    fun getCourseImage(courseId: Id<*>, companyId: Id<Company>): MediaContent?

    fun getProgramSessionImage(
        sessionId: Id<*>,
        companyId: Id<Company>,
    ): MediaContent?

    fun getProgramTemplateImage(
        templateId: Id<*>,
        companyId: Id<Company>,
    ): MediaContent?

    fun getGroupImage(groupId: Id<*>, companyId: Id<Company>): MediaContent

    fun getMediaThumbnail(media: SimpleMedia): MediaContent

    fun getMediaThumbnail(media: Media): MediaContent = getMediaThumbnail(media.toSimpleMedia())

    fun getMediaContent(media: Media): MediaContent

    /**
     * The Either holds the downloaded MediaContent or a Throwable; the listener is optional.
     */
    suspend fun downloadMediaThumbnail(
        mediaContent: MediaContent,
        listener: MediaContentDownloadListener? = null,
    ): Either<MediaContent, Throwable>

    suspend fun downloadMediaThumbnail(
        media: SimpleMedia,
        listener: MediaContentDownloadListener? = null,
    ): Either<MediaContent, Throwable> = downloadMediaThumbnail(
        mediaContent = getMediaThumbnail(media),
        listener = listener,
    )

    suspend fun downloadMediaThumbnail(
        media: Media,
        listener: MediaContentDownloadListener? = null,
    ): Either<MediaContent, Throwable> = downloadMediaThumbnail(
        media = media.toSimpleMedia(),
        listener = listener,
    )

    suspend fun downloadMediaContent(
        media: Media,
        listener: MediaContentDownloadListener? = null,
    ): Either<MediaContent, Throwable>

    fun deleteLocalMediaContent(mediaId: Id<Media>): Boolean

    fun deleteLocalMediaThumbnail(entityId: Id<*>): Boolean
}
