/*
 * Builds a MediaViewerStarter on the real content repository, with its URL provider pointed at the
 * test backend's port, and checks how it answers two media types. A Word file is fetched through
 * the media proxy route and handed to another app as an ACTION_VIEW intent with a content URI. A
 * SCORM package starts nothing and is reported as something to play in an attempt, with no request
 * made for it.
 */
package com.m360.android.media.ui.navigator

import android.content.Intent
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.media.data.AndroidFileDownloader
import com.m360.mobile.media.data.AndroidLocalMediaContentSource
import com.m360.mobile.media.data.MediaContentRepositoryImpl
import com.m360.mobile.media.data.api.url.MediaContentUrlProvider
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.UrlConfig
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J29: a media opened from the app, its file fetched from the backend stand-in when another app shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaViewerStarterTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only the type and the extension vary between calls; the id m1 and the company co1 form the
     * proxy path /api/medias/proxy/co1/m1 that the backend answers.
     */
    private fun media(type: MediaType, extension: String?) = Media(
        Id("m1"), null, "Report", type, Timestamp.now(), Timestamp(1_700_000_000_000), Id("co1"), extension,
        null, null, null, null, false, emptyList(),
    )

    /**
     * A fresh starter is built for each call, but every one shares the application context, so any
     * activity it starts lands in the same shadow queue that is read below.
     */
    private fun starter() = MediaViewerStarter(
        context,
        MediaContentRepositoryImpl(
            MediaContentUrlProvider(UrlConfig.Container(Backend.stub.port())),
            AndroidLocalMediaContentSource(context),
            AndroidFileDownloader(apiClient(context)),
        ),
    )

    @Test
    fun `a Word file is downloaded and handed to another app, a SCORM package is kept for its course`() = runBlocking {
        // Only the proxy route is answered, and its body text is what the opened content URI must
        // read back.
        val backend = Backend.start(context, """{"GET /api/medias/proxy/co1/m1": {"type": "application/msword", "body": "report"}}""")

        val word = starter().start(media(MediaType.Word, "doc"))
        // This is read right after the Word call and before the SCORM one, so the final null check
        // shows that the SCORM call itself started nothing.
        val opened = shadowOf(context).nextStartedActivity
        val scorm = starter().start(media(MediaType.Scorm, null))

        assertEquals(MediaViewerStarter.Response.SUCCESS, word)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("content", opened.data?.scheme)
        // Reading through the content resolver proves that the URI really serves the downloaded
        // file, not just that it is a well-formed address.
        assertEquals("report", context.contentResolver.openInputStream(opened.data!!)!!.reader().readText())
        // Exactly one request is expected, so the SCORM media must not have reached the backend.
        assertEquals(listOf("/api/medias/proxy/co1/m1"), backend.exchanges().map { it.path })
        assertEquals(MediaViewerStarter.Response.SHOULD_BE_PLAYED_IN_ATTEMPT, scorm)
        assertNull(shadowOf(context).nextStartedActivity)
    }
}
