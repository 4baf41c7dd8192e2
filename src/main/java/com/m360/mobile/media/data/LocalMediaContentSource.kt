/*
 * Contract for local storage of media content and thumbnails: finding stored files, giving
 * destination paths for new downloads, and deleting them by id.
 */
package com.m360.mobile.media.data

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.util.Id

interface LocalMediaContentSource {

    fun getMediaContent(media: Media): MediaContent.Local?

    fun deleteMediaContent(mediaId: Id<Media>): Boolean

    fun getMediaContentDestinationFilePath(media: Media): String

    fun getMediaThumbnail(id: Id<*>): MediaContent.Local?

    fun getMediaThumbnailDestinationFilePath(id: Id<*>, extension: String): String

    fun deleteMediaThumbnail(id: Id<*>): Boolean
}
