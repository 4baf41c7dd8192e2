/*
 * Checks how UserHeaderUiModelMapper turns a User into header fields: the title built from job and
 * organisation, the name falling back to empty, and whether the portrait and banner URLs carry a
 * timestamp. The mapper runs on a real UserImageFactory and MediaContentRepositoryImpl. Their
 * local source has nothing stored, and their downloader always returns a Failure, so no test
 * touches files or the network. The assertions read only the online URL that each image gets.
 */
package com.m360.mobile.profile.ui

import com.m360.mobile.media.core.boundary.MediaContentDownloadListener
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.data.FileDownloader
import com.m360.mobile.media.data.LocalMediaContentSource
import com.m360.mobile.media.data.MediaContentRepositoryImpl
import com.m360.mobile.media.data.api.url.MediaContentUrlProvider
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.UrlConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UserHeaderUiModelMapperTest {

    /**
     * Answers every lookup with nothing, every destination path with an empty string and every
     * delete with false, whatever the argument.
     */
    private val localSource = object : LocalMediaContentSource {
        override fun getMediaContent(media: Media): MediaContent.Local? = null
        override fun deleteMediaContent(mediaId: Id<Media>) = false
        override fun getMediaContentDestinationFilePath(media: Media) = ""
        override fun getMediaThumbnail(id: Id<*>): MediaContent.Local? = null
        override fun getMediaThumbnailDestinationFilePath(id: Id<*>, extension: String) = ""
        override fun deleteMediaThumbnail(id: Id<*>) = false
    }

    /**
     * Any download returns a Failure wrapping UnsupportedOperationException, so no media content
     * can ever be fetched here.
     */
    private val downloader = object : FileDownloader {
        override suspend fun download(
            entityId: Id<*>,
            online: MediaContent.Online,
            listener: MediaContentDownloadListener?,
            filePathProvider: (extension: String?) -> String,
        ): Either<MediaContent, Throwable> = Failure(UnsupportedOperationException())
    }

    private val mapper = UserHeaderUiModelMapper(
        UserImageFactory(MediaContentRepositoryImpl(MediaContentUrlProvider(UrlConfig.Container(1)), localSource, downloader)),
    )

    /**
     * Always builds user u1, with only job, organisation and name varying. Name defaults to
     * non-null, so only the last title assertion exercises a null name.
     */
    private fun user(job: String?, organisation: String?, name: String? = "Ada") = User(
        id = Id("u1"), name = name, mail = "ada@example.org", job = job, firstName = null, lastName = null, phone = null,
        linkedInLink = null, twitterLink = null, biography = null, organisationName = organisation, modifiedAt = null,
        syncedAt = Timestamp.now(),
    )

    @Test
    fun `the title joins job and organisation, keeps the job alone without one, and is absent without a job`() {
        // Worked cases: job and organisation give "Engineer @ Acme", a null organisation leaves
        // "Engineer", and a null job gives a null title even with an organisation. A null name
        // maps to "".
        assertEquals("Engineer @ Acme", mapper.map(user("Engineer", "Acme"), fresh = false).title)
        assertEquals("Engineer", mapper.map(user("Engineer", null), fresh = false).title)
        assertNull(mapper.map(user(null, "Acme"), fresh = false).title)
        assertEquals("", mapper.map(user(null, null, name = null), fresh = false).name)
    }

    @Test
    fun `fresh images ask for a timestamped portrait and banner, plain ones do not`() {
        val plain = mapper.map(user(null, null), fresh = false)
        val fresh = mapper.map(user(null, null), fresh = true)

        // The !! asserts that each image has online content. fresh=false must add no timestamp=
        // parameter to either URL, and fresh=true must add it to both.
        assertFalse(plain.portraitImage.mediaContent.online!!.url.contains("timestamp="))
        assertFalse(plain.bannerImage.mediaContent.online!!.url.contains("timestamp="))
        assertTrue(fresh.portraitImage.mediaContent.online!!.url.contains("timestamp="))
        assertTrue(fresh.bannerImage.mediaContent.online!!.url.contains("timestamp="))
        // The portrait keeps the user's id, typed as Id<User>.
        assertEquals(Id<User>("u1"), fresh.portraitImage.userId)
    }
}
