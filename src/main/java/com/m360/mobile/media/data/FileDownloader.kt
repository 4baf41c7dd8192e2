/*
 * Contract for downloading online media to a local file: the caller turns the detected extension,
 * possibly null, into a destination path and may pass a progress listener.
 */
package com.m360.mobile.media.data

import com.m360.mobile.media.core.boundary.MediaContentDownloadListener
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

interface FileDownloader {
    suspend fun download(
        entityId: Id<*>,
        online: MediaContent.Online,
        listener: MediaContentDownloadListener?,
        filePathProvider: (extension: String?) -> String
    ): Either<MediaContent, Throwable>
}
