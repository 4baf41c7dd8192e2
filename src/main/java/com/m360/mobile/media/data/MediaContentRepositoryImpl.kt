/*
 * Pairs an online URL from the URL provider with a local copy from the local source, both under
 * one entity id, to build a MediaContent for media, thumbnails, user portraits and banners, and
 * group, course, program or path images. The two download methods call FileDownloader only when
 * there is an online URL and no usable local copy. A callback gives the downloader the destination
 * file path from the local source. Banner and path-library images use derived ids, so their local
 * files stay apart from any thumbnail kept under the plain id.
 */
package com.m360.mobile.media.data

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.boundary.MediaContentDownloadListener
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.media.data.api.url.MediaContentUrlProvider
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp

class MediaContentRepositoryImpl(
    private val urlProvider: MediaContentUrlProvider,
    private val localMediaContentSource: LocalMediaContentSource,
    private val downloader: FileDownloader
) : MediaContentRepository {

    override fun getMediaThumbnail(media: SimpleMedia): MediaContent {
        return MediaContent(
            entityId = media.id,
            online = urlProvider.getMediaThumbnail(media),
            local = localMediaContentSource.getMediaThumbnail(media.id)
        )
    }

    override fun getMediaContent(media: Media): MediaContent {
        return MediaContent(
            entityId = media.id,
            online = urlProvider.getMediaContent(media),
            local = localMediaContentSource.getMediaContent(media)
        )
    }

    override suspend fun downloadMediaThumbnail(
        mediaContent: MediaContent,
        listener: MediaContentDownloadListener?
    ): Either<MediaContent, Throwable> {
        val onlineUrl = mediaContent.online
        // A download starts only when an online URL exists and the local copy is missing or
        // outdated. Otherwise the given content comes back unchanged as a Success, even when it
        // has no online URL at all.
        if (onlineUrl != null && ((mediaContent.local == null) || mediaContent.local.outdated)) {
            return downloader.download(
                mediaContent.entityId,
                onlineUrl,
                listener,
                filePathProvider = {
                    localMediaContentSource.getMediaThumbnailDestinationFilePath(
                        mediaContent.entityId,
                        it ?: ""
                    )
                }
            )
        }
        return Success(mediaContent)
    }

    override suspend fun downloadMediaContent(
        media: Media,
        listener: MediaContentDownloadListener?
    ): Either<MediaContent, Throwable> {
        // The content is rebuilt from the Media here, so the local state is read at call time. The
        // thumbnail download instead relies on the MediaContent the caller passes in.
        val mediaContent = getMediaContent(media)

        val onlineUrl = mediaContent.online
        if (onlineUrl != null && ((mediaContent.local == null) || mediaContent.local.outdated)) {
            return downloader.download(
                mediaContent.entityId,
                onlineUrl,
                listener,
                filePathProvider = {
                    localMediaContentSource.getMediaContentDestinationFilePath(media)
                }
            )
        }
        return Success(mediaContent)
    }

    override fun deleteLocalMediaThumbnail(entityId: Id<*>): Boolean =
        localMediaContentSource.deleteMediaThumbnail(entityId)

    override fun deleteLocalMediaContent(mediaId: Id<Media>): Boolean =
        localMediaContentSource.deleteMediaContent(mediaId)

    /**
     * A user's portrait is looked up locally as a thumbnail stored under the user id itself.
     */
    override fun getUserPortrait(userId: Id<*>, timestamp: Timestamp?) =
        MediaContent(entityId = userId, online = urlProvider.getUserPortrait(userId, timestamp), local = localMediaContentSource.getMediaThumbnail(userId))

    /**
     * The banner uses the id "<raw>_banner" for both the entity id and the local lookup; raw "42"
     * gives "42_banner". This keeps it apart from the portrait stored under "42".
     */
    override fun getUserBanner(userId: Id<*>, timestamp: Timestamp?) =
        MediaContent(entityId = Id<Any>("${userId.raw}_banner"), online = urlProvider.getUserBanner(userId, timestamp), local = localMediaContentSource.getMediaThumbnail(Id<Any>("${userId.raw}_banner")))

    /**
     * The group id is both the entity id and the local thumbnail key; the company id only shapes
     * the URL. The course, session, template and path methods below follow the same pattern.
     */
    override fun getGroupImage(groupId: Id<*>, companyId: Id<Company>) = MediaContent(entityId = groupId, online = urlProvider.getGroupImage(groupId, companyId), local = localMediaContentSource.getMediaThumbnail(groupId))

    override fun getCourseImage(courseId: Id<*>, companyId: Id<Company>) = MediaContent(entityId = courseId, online = urlProvider.getCourseImage(courseId, companyId), local = localMediaContentSource.getMediaThumbnail(courseId))

    override fun getProgramSessionImage(sessionId: Id<*>, companyId: Id<Company>) = MediaContent(entityId = sessionId, online = urlProvider.getProgramSessionImage(sessionId, companyId), local = localMediaContentSource.getMediaThumbnail(sessionId))

    override fun getProgramTemplateImage(templateId: Id<*>, companyId: Id<Company>) = MediaContent(entityId = templateId, online = urlProvider.getProgramTemplateImage(templateId, companyId), local = localMediaContentSource.getMediaThumbnail(templateId))

    override fun getPathImage(pathId: Id<*>, companyId: Id<Company>) = MediaContent(entityId = pathId, online = urlProvider.getPathImage(pathId, companyId), local = localMediaContentSource.getMediaThumbnail(pathId))

    /**
     * A "path_" prefix forms the id, so "mountain" becomes "path_mountain" for both the entity id
     * and the local lookup.
     */
    override fun getPathLibraryImage(libraryImage: String): MediaContent =
        MediaContent(entityId = Id<Any>("path_$libraryImage"), online = urlProvider.getPathLibraryImage(libraryImage), local = localMediaContentSource.getMediaThumbnail(Id<Any>("path_$libraryImage")))
}
