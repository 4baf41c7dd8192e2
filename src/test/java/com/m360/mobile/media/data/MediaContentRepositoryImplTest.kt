/*
 * Tests MediaContentRepositoryImpl.downloadMediaThumbnail with a stub local source and a recording
 * fake downloader. A thumbnail whose local copy is present and not outdated is returned as it is.
 * Missing or outdated copies are downloaded to the path the local source gives for the entity id
 * and the extension that the downloader reports. A user's portrait and banner end up at separate
 * paths. A downloader failure is passed through as the result's failure.
 */
package com.m360.mobile.media.data

import com.m360.mobile.media.core.boundary.MediaContentDownloadListener
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.data.api.url.MediaContentUrlProvider
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.network.UrlConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MediaContentRepositoryImplTest {

    /**
     * The file paths the fake downloader was asked to write, in call order.
     */
    private val downloads = mutableListOf<String>()
    /**
     * When null, the fake downloader succeeds. A test sets it to force a given result.
     */
    private var downloadResult: Either<MediaContent, Throwable>? = null

    /**
     * No local media or thumbnail ever exists, and thumbnail paths are "/thumbs/<id>.<extension>".
     */
    private val localSource = object : LocalMediaContentSource {
        override fun getMediaContent(media: Media): MediaContent.Local? = null
        override fun deleteMediaContent(mediaId: Id<Media>) = false
        override fun getMediaContentDestinationFilePath(media: Media) = "/media/${media.id.raw}"
        override fun getMediaThumbnail(id: Id<*>): MediaContent.Local? = null
        override fun getMediaThumbnailDestinationFilePath(id: Id<*>, extension: String) = "/thumbs/${id.raw}.$extension"
        override fun deleteMediaThumbnail(id: Id<*>) = false
    }

    private val downloader = object : FileDownloader {
        override suspend fun download(
            entityId: Id<*>,
            online: MediaContent.Online,
            listener: MediaContentDownloadListener?,
            filePathProvider: (extension: String?) -> String,
        ): Either<MediaContent, Throwable> {
            // The fake downloader always reports a "png" extension, so every thumbnail path ends
            // in ".png".
            val path = filePathProvider("png")
            downloads += path
            return downloadResult ?: Success(MediaContent(entityId, online, MediaContent.Local(path, false)))
        }
    }

    private val repository = MediaContentRepositoryImpl(
        MediaContentUrlProvider(UrlConfig.Container(1)),
        localSource,
        downloader,
    )

    private val online = MediaContent.Online("https://media/thumb", resizable = true)

    @Test
    fun `a thumbnail with a fresh local copy is not downloaded again`() = runBlocking {
        val content = MediaContent(Id<Any>("m1"), online, MediaContent.Local("/thumbs/m1.png", outdated = false))

        val result = repository.downloadMediaThumbnail(content)

        assertTrue(downloads.isEmpty())
        // The same instance comes back, not a copy, which shows no download or rebuild happened.
        assertSame(content, (result as Either.First).value)
    }

    @Test
    fun `a missing or outdated thumbnail is downloaded to the entity's thumbnail path`() = runBlocking {
        repository.downloadMediaThumbnail(MediaContent(Id<Any>("m1"), online, null))
        repository.downloadMediaThumbnail(MediaContent(Id<Any>("m2"), online, MediaContent.Local("/old", outdated = true)))

        // Both a null local copy and one marked outdated trigger a download, in call order.
        assertEquals(listOf("/thumbs/m1.png", "/thumbs/m2.png"), downloads)
    }

    @Test
    fun `a user's banner is downloaded to its own path, apart from the portrait`() = runBlocking {
        repository.downloadMediaThumbnail(repository.getUserPortrait(Id<Any>("u1")))
        repository.downloadMediaThumbnail(repository.getUserBanner(Id<Any>("u1")))

        // The stub builds paths from the content's id, so the banner must carry the id "u1_banner"
        // to land apart from the portrait's "u1".
        assertEquals(listOf("/thumbs/u1.png", "/thumbs/u1_banner.png"), downloads)
    }

    @Test
    fun `a failed download is returned as the failure`() = runBlocking {
        val error = IllegalStateException("offline")
        downloadResult = Failure(error)

        val result = repository.downloadMediaThumbnail(MediaContent(Id<Any>("m1"), online, null))

        // The downloader's own exception instance is returned as the failure, without wrapping.
        assertSame(error, (result as Either.Second).value)
    }
}
